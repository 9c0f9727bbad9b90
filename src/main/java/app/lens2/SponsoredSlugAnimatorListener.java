/*
 * Changes whether a view held by a DefaultSponsoredSlugView is clickable, at animation end or
 * cancel, depending on mode. Mode 0 reacts only to cancel and makes the view clickable. Mode 1
 * reacts only to end and makes it unclickable. Every other pairing falls through to
 * AnimatorListenerAdapter's empty handler.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.belrorix.lenses.camera.slug.DefaultSponsoredSlugView;

public final class SponsoredSlugAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final DefaultSponsoredSlugView slugView;

    public SponsoredSlugAnimatorListener(DefaultSponsoredSlugView slugView, int mode) {
        this.mode = mode;
        this.slugView = slugView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0:
                // The view is read when the callback runs; if it is still null, an
                // uninitialized-property exception is thrown instead of a NullPointerException.
                ViewGroup group = this.slugView.A;
                if (group == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundView");
                    throw null;
                }
                group.setClickable(true);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 1:
                // Only mode 1 checks the animator for null.
                Intrinsics.checkNotNullParameter(animator, "animation");
                ViewGroup group = this.slugView.A;
                if (group == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundView");
                    throw null;
                }
                group.setClickable(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }
}
