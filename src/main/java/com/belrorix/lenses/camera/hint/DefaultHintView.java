// Missing from the first commit; needed by app.lens2.HiddenHint (a HintState) and
// app.lens2.TypeMismatchMessage, which stores the hint's state in D.
package com.belrorix.lenses.camera.hint;

import android.animation.Animator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class DefaultHintView {
    // The hint's current state; TypeMismatchMessage sets it to Hidden with the hiding animator.
    public HintState D;

    /** A state of the hint, with the animator that brings it there. */
    public abstract static class HintState {
        public HintState(DefaultConstructorMarker marker) {
        }

        public abstract Animator getAnimator();
    }
}
