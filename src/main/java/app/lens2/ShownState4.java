/*
 * An immutable "shown" hint state that holds the parent view insets. withInsets keeps the same
 * instance when the insets are equal and otherwise returns a new state. equals, hashCode and
 * toString use only those insets.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class ShownState4 extends ArBarHintState {
    public final ViewInsets parentViewInsets;

    @Override
    public Object withInsets(Object obj) {
        ViewInsets insets = (ViewInsets) obj;
        Intrinsics.checkNotNull(insets, "value");
        ShownState4 state = this;
        // Keeping this for equal insets avoids an allocation and lets callers detect no change by
        // identity.
        if (!Intrinsics.areEqual(this.parentViewInsets, insets)) {
            state = new ShownState4(insets);
        }
        return state;
    }

    public ShownState4(ViewInsets windowRect) {
        super(null);
        this.parentViewInsets = windowRect;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownState4)) {
            return false;
        }
        return Intrinsics.areEqual(this.parentViewInsets, ((ShownState4) other).parentViewInsets);
    }

    @Override
    public int hashCode() {
        // The hash comes from the insets alone, matching equals.
        return this.parentViewInsets.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.newBuilder("Shown(parentViewInsets=").append(this.parentViewInsets).append(')').toString();
    }
}
