/*
 * An immutable state that pairs a touch handler with a window insets value. invoke returns the
 * same instance when the insets are equal and otherwise a copy that has the new insets and the
 * same handler. equals, hashCode and toString use both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import app.support.DnMessages;

public final class InteractiveState2 extends AbstractRecord {
    public final BinaryFunction<View, MotionEvent, Boolean> touchHandler;
    public final ViewInsets windowRect;

    /** Copies {@code interactiveState2}, taking the fields whose bit is set in {@code mask} from it. */
    public static InteractiveState2 copy$default(InteractiveState2 interactiveState2, BinaryFunction touchHandler, ViewInsets windowRect, int mask) {
        // Each set bit keeps that field from the source. With mask 1 the handler comes from the
        // source and the insets from the argument, and mask 3 copies both.
        if ((mask & 1) != 0) {
            touchHandler = interactiveState2.touchHandler;
        }
        if ((mask & 2) != 0) {
            windowRect = interactiveState2.windowRect;
        }
        // After merging, a null argument whose bit was clear fails here.
        Intrinsics.checkNotNull(touchHandler, "touchHandler");
        Intrinsics.checkNotNull(windowRect, "windowRect");
        return new InteractiveState2(touchHandler, windowRect);
    }

    @Override
    public AbstractRecord invoke(ViewInsets obj) {
        ViewInsets insets = (ViewInsets) obj;
        Intrinsics.checkNotNull(insets, "value");
        // Passing null with mask 1 means the handler always comes from this instance. Returning
        // this for equal insets skips an allocation, and callers can spot no change by identity.
        return !Intrinsics.areEqual(this.windowRect, insets) ? copy$default(this, null, insets, 1) : this;
    }

    public InteractiveState2(BinaryFunction<? super View, ? super MotionEvent, Boolean> touchHandler, ViewInsets windowRect) {
        super(null);
        Intrinsics.checkNotNull(touchHandler, "touchHandler");
        this.touchHandler = (BinaryFunction<View, MotionEvent, Boolean>) touchHandler;
        this.windowRect = windowRect;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InteractiveState2)) {
            return false;
        }
        InteractiveState2 interactiveState2 = (InteractiveState2) other;
        if (!Intrinsics.areEqual(this.touchHandler, interactiveState2.touchHandler)) {
            return false;
        }
        return Intrinsics.areEqual(this.windowRect, interactiveState2.windowRect);
    }

    @Override
    public int hashCode() {
        // Hash uses the usual factor-31 combination of both fields, matching equals.
        return (this.touchHandler.hashCode() * 31) + this.windowRect.hashCode();
    }

    @Override
    public String toString() {
        // Produces e.g. "Interactive(touchHandler=..., windowRect=...)".
        return DnMessages.newBuilder("Interactive(touchHandler=").append(this.touchHandler).append(", windowRect=").append(this.windowRect).append(')').toString();
    }
}
