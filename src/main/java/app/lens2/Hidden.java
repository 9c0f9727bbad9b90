/*
 * Animator state that returns the animator it was built with and passes 0 to its base. Equality
 * and hash depend only on that animator. A null animator hashes to 0 and equals another Hidden
 * that holds null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

import app.support.DnMessages;

public final class Hidden extends AnimatorState {
    public final Animator animator;

    public Hidden(final Animator animator) {
        super(0);
        this.animator = animator;
    }

    @Override
    public Animator createAnimator() {
        return this.animator;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also turns away null and every other type.
        if (!(o instanceof Hidden)) {
            return false;
        }
        final Hidden hidden = (Hidden)o;
        return Intrinsics.areEqual((Object)this.animator, (Object)hidden.animator);
    }

    @Override
    public int hashCode() {
        return (this.animator == null) ? 0 : this.animator.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder append = DnMessages.builder("Hidden(animator=").append(this.animator);
        append.append(')');
        return append.toString();
    }
}
