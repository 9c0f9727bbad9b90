/*
 * Event for a hidden state that records whether the change is animated; invoke returns the same
 * event for any insets.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class HiddenState4 extends BaseEvent3 {
    public final boolean animate;

    /**
     * When bit 0 of i is set, z is replaced by false: (true, 1) gives false, while (true, 0) keeps
     * true.
     */
    public HiddenState4(boolean z, int i) {
        super(null);
        if ((i & 1) != 0) {
            z = false;
        }
        this.animate = z;
    }

    public int hashCode() {
        // Gives 1 for true and 0 for false, which matches equals since that compares only animate.
        int i = animate ? 1 : 0;
        if (i != 0) {
            return 1;
        }
        return i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Hidden(animate=");
        sb.append(animate);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public BaseEvent3 invoke(ViewInsets obj) {
        ViewInsets viewInsets = (ViewInsets) obj;
        // The insets are checked for null but otherwise ignored; the result is always this
        // instance.
        Intrinsics.checkNotNullParameter(viewInsets, "ignored");
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenState4)) {
            return false;
        }
        if (animate != ((HiddenState4) obj).animate) {
            return false;
        }
        return true;
    }
}
