/*
 * Value object recording whether hiding is animated; equality, hashing and text all come from that
 * single flag.
 */
package app.lens2;

import app.support.DnMessages;

public final class HiddenState2 extends BaseAdapter {

    public final boolean animated;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HiddenState2) || this.animated != ((HiddenState2) other).animated) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Yields 1 when animated is true and 0 when it is false, so two instances equal by flag always
     * share a hash.
     */
    @Override
    public final int hashCode() {
        boolean z = this.animated;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = DnMessages.startBuilder("Hidden(animated=");
        return DnMessages.appendAndBuild(sb, this.animated, ')');
    }

    public HiddenState2(boolean z) {
        super(null);
        this.animated = z;
    }
}
