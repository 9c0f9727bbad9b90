/*
 * Config holder wrapping one ViewInsets window rectangle. invoke returns this object for equal
 * insets and a new SwipeGesture otherwise, and equality and hash come from the rectangle alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class SwipeGesture extends ConfigHolder4 {
    public final ViewInsets windowRect;

    public SwipeGesture(ViewInsets viewInsets) {
        super(viewInsets);
        this.windowRect = viewInsets;
    }

    @Override
    public ViewInsets getConfig() {
        return this.windowRect;
    }

    /**
     * Rejects null insets through checkNotNull. When the insets equal the current ones, this same
     * instance comes back, so an unchanged value creates no new object.
     */
    @Override
    public BaseTransform invoke(ViewInsets obj) {
        ViewInsets viewInsets = (ViewInsets) obj;
        Intrinsics.checkNotNull(viewInsets, "value");
        return ! Intrinsics.areEqual((Object) this.windowRect, (Object) viewInsets) ?
                new SwipeGesture(viewInsets) :
                this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (! (obj instanceof SwipeGesture)) {
            return false;
        }
        SwipeGesture swipe = (SwipeGesture) obj;
        return Intrinsics.areEqual((Object) this.windowRect, (Object) swipe.windowRect);
    }

    /**
     * Matches equals, which compares only windowRect.
     */
    @Override
    public int hashCode() {
        return this.windowRect.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder rhs = DnMessages.start("Swipe(windowRect=");
        return DnMessages.appendAndClose(rhs, this.windowRect, ')');
    }
}
