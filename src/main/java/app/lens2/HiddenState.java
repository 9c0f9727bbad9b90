/*
 * Transform value for a hidden state, compared, hashed and printed by its allowAnimation flag
 * alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class HiddenState extends TransformBase {
    public final boolean allowAnimation;

    @Override
    public final TransformBase invoke(final ViewInsets o) {
        // Rejects a null rect, then returns this unchanged, so applying the transform to any
        // insets has no effect.
        Intrinsics.checkNotNullParameter((ViewInsets)o, "rect");
        return this;
    }

    public HiddenState(final boolean allowAnimation) {
        super(null);
        this.allowAnimation = allowAnimation;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof HiddenState && this.allowAnimation == ((HiddenState)o).allowAnimation);
    }

    @Override
    public int hashCode() {
        final boolean allowAnimation = this.allowAnimation;
        final boolean b = allowAnimation;
        // Both branches give the same result: 1 for true and 0 for false.
        if (allowAnimation) {
            return 1;
        }
        return b ? 1 : 0;
    }

    @Override
    public String toString() {
        // The output looks like Hidden(allowAnimation=true).
        final StringBuilder startBuilder = DnMessages.startBuilder("Hidden(allowAnimation=");
        return startBuilder.append(this.allowAnimation).append(')').toString();
    }
}
