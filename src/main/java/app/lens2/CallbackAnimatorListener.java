/*
 * Adapts four supplier callbacks to Android's Animator.AnimatorListener. Each listener method
 * checks that the animator is non-null, then calls getValue2 on the matching supplier and discards
 * the result. The constructor's bit mask can replace any of the four suppliers with a shared
 * default instance.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

public final class CallbackAnimatorListener implements Animator.AnimatorListener {
    public final ValueSupplier4<UnitValue> onAnimationCancel;
    public final ValueSupplier4<UnitValue> onAnimationEnd;
    public final ValueSupplier4<UnitValue> onAnimationRepeat;
    public final ValueSupplier4<UnitValue> onAnimationStart;

    /**
     * The arguments come in the order repeat, start, cancel, end, which differs from the field
     * order. Mask bits 1, 2, 4 and 8 default repeat, start, cancel and end. For example, mask 5
     * replaces repeat and cancel and keeps the given start and end.
     */
    public CallbackAnimatorListener(ValueSupplier4<UnitValue> repeat, ValueSupplier4<UnitValue> start, ValueSupplier4<UnitValue> cancel, ValueSupplier4<UnitValue> end, int defaultsMask) {
        ValueSupplier4<UnitValue> nullResultFunction = cancel;
        ValueSupplier4<UnitValue> emptyFunction;
        if ((defaultsMask & 1) != 0) {
            emptyFunction = EmptyFunction.INSTANCE;
        } else {
            emptyFunction = repeat;
        }
        if ((defaultsMask & 2) != 0) {
            start = EmptyOutput.INSTANCE;
        }
        if ((defaultsMask & 4) != 0) {
            nullResultFunction = NullResultFunction.INSTANCE;
        }
        if ((defaultsMask & 8) != 0) {
            end = EmptyListFactory.INSTANCE;
        }
        // These checks run after defaulting, so a null argument is accepted when its mask bit is
        // set and rejected otherwise.
        Intrinsics.checkNotNullParameter(emptyFunction, "onAnimationRepeat");
        Intrinsics.checkNotNullParameter(end, "onAnimationEnd");
        Intrinsics.checkNotNullParameter(nullResultFunction, "onAnimationCancel");
        Intrinsics.checkNotNullParameter(start, "onAnimationStart");
        this.onAnimationRepeat = emptyFunction;
        this.onAnimationEnd = end;
        this.onAnimationCancel = nullResultFunction;
        this.onAnimationStart = start;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // A null animator throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.onAnimationCancel.getValue2();
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.onAnimationEnd.getValue2();
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.onAnimationRepeat.getValue2();
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.onAnimationStart.getValue2();
    }
}
