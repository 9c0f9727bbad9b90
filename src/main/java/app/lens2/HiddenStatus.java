/*
 * Config value holding a single allowAnimation flag; equals, hashCode and toString all depend on
 * that flag alone.
 */
package app.lens2;

import app.support.DnMessages;

public final class HiddenStatus extends BaseConfig {
    public final boolean allowAnimation;

    /**
     * When bit 0 of i is set, z is ignored and allowAnimation defaults to true:
     * HiddenStatus(false, 1) yields true, and HiddenStatus(false, 0) yields false.
     */
    public HiddenStatus(boolean z, int i) {
        this((i & 1) != 0 ? true : z);
    }

    public HiddenStatus(boolean z) {
        super(null);
        this.allowAnimation = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenStatus)) {
            return false;
        }
        return this.allowAnimation == ((HiddenStatus) obj).allowAnimation;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0.
        boolean z = this.allowAnimation;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.newStringBuilder("Hidden(allowAnimation=");
        return DnMessages.appendAndBuild(builder, this.allowAnimation, ')');
    }
}
