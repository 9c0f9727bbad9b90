/*
 * Hint state that carries only an animator. Its equality, hash and text form all come from that
 * one field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

import app.support.DnMessages;

import com.belrorix.lenses.camera.hint.DefaultHintView;


public final class HiddenHint extends DefaultHintView.HintState {
    public final Animator animator;

    @Override // com.belrorix.lenses.camera.hint.DefaultHintView.HintState
    public Animator getAnimator() {
        return this.animator;
    }

    /**
     * A null animator hashes to 0. This matches equals, where Intrinsics.areEqual treats two null
     * animators as equal.
     */
    public int hashCode() {
        if (getAnimator() == null) {
            return 0;
        }
        return getAnimator().hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(getAnimator(), ((HiddenHint) obj).getAnimator())) {
            return false;
        }
        return true;
    }

    public String toString() {
        // Produces text such as "Hidden(animator=null)" when no animator is set.
        StringBuilder a2 = DnMessages.newBuilder("Hidden(animator=");
        a2.append(getAnimator());
        a2.append(')');
        return a2.toString();
    }

    public HiddenHint(Animator animator) {
        super(null);
        // A null animator is accepted and stored as is.
        this.animator = animator;
    }
}
