/*
 * Keeps one bound child view inside a container and animates the container in and out. showView
 * reuses the current child when the state is already Shown with an equal binder. Otherwise it
 * inflates, binds and adds a fresh child. Either way it then hands the view to the callback and
 * moves to a Shown state that carries a lazily built animator. animateHide shrinks the container
 * to half size while fading it out, and moves to a Hidden state. Both paths change state through
 * setState, which cancels the outgoing state's animator before starting the incoming one.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import anim.ViewAnimator;
import ui.ShowRunnable;

public final class AnimatedContainer {
    public final ViewGroup container;
    /**
     * Supplies the group that children are added to and removed from. ViewTransitionTask with code
     * 1 produces it on the first getContainer call, not in the constructor.
     */
    public final ValueHolder4 containerLazy;
    /**
     * Starts as Hidden with no animator. It is replaced through setState, so the animators of old
     * and new states are cancelled and started in step.
     */
    public AnimatorState state;
    public final AccelerateDecelerateInterpolator interpolator;

    @SuppressWarnings("unchecked")
    public final <T extends View> void showView(final ViewBinder<T> binder, final ExtensionCallback<? super T, UnitValue> callback) {
        final AnimatorState curState = this.state;
        View view = null;
        Shown shown;
        if (curState instanceof Shown) {
            shown = (Shown) curState;
        } else {
            shown = null;
        }
        View existing;
        // Reuse is tried only when the current state is Shown and its binder equals the requested
        // one; any other state leads to inflation below.
        if (shown == null || !Intrinsics.areEqual(shown.binder, binder)) {
            existing = null;
        } else {
            ViewGroup group = this.getContainer();
            if (group.getChildCount() <= 0) {
                group = null;
            }
            // With a matching binder but an empty container, existing ends up null and a
            // ClassCastException is thrown instead of inflating a new child.
            if (group == null) {
                existing = null;
            } else {
                existing = group.getChildAt(0);
            }
            if (!(existing instanceof View)) {
                existing = null;
            }
            if (existing == null) {
                throw new ClassCastException("Wrong view type");
            }
        }

        if (existing == null) {
            this.getContainer().removeAllViews();
            // The container is passed as parent only for layout parameters and is not attached to
            // (false). addView below attaches the view once, after binding.
            View inflated = LayoutInflater.from(this.container.getContext()).inflate(binder.getLayoutId(), this.getContainer(), false);
            if (inflated instanceof View) {
                view = inflated;
            }

            if (view == null) {
                throw new ClassCastException("Wrong view type");
            }

            ((ViewBinder) binder).bind(view);
            ViewGroup group = this.getContainer();
            Intrinsics.checkNotNullExpressionValue(group, "container");
            group.addView(view);
            existing = view;
        }

        ((ExtensionCallback) callback).invoke(existing);
        ValueHolder4 animatorLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ViewTransitionTask(this, 0));
        ViewGroup container = this.container;
        // When attached, the Shown state and its animator start now. Otherwise the container is
        // made transparent and a ShowRunnable holding the binder and the lazy animator is posted
        // to the view's queue.
        if (ViewCompat.isAttachedToWindow(container)) {
            this.setState(new Shown(binder, (Animator) animatorLazy.getValue()));
        } else {
            this.container.setAlpha(0.0F);
            this.container.post(new ShowRunnable(this, binder, animatorLazy));
        }

        this.container.setVisibility(View.VISIBLE);
    }

    public final void animateHide() {
        final ViewGroup container = this.container;
        // The pivot is at bottom centre, so shrinking pulls toward the bottom edge; e.g. a 400x200
        // container pivots at (200, 200).
        container.setPivotX(container.getWidth() / 2.0F);
        container.setPivotY(container.getHeight());
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(container, "scaleX", new float[]{1.0F, 0.5F});
        objectAnimator1.setDuration(133L);
        objectAnimator1.setInterpolator(this.interpolator);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(container, "scaleY", new float[]{1.0F, 0.5F});
        objectAnimator2.setDuration(133L);
        objectAnimator2.setInterpolator(this.interpolator);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(container, "alpha", new float[]{1.0F, 0.0F});
        objectAnimator3.setDuration(133L);
        objectAnimator3.setInterpolator(this.interpolator);
        // All three 133 ms animators run together and end at half size and fully transparent.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3);

        // ViewTransitionTask with code 2 is attached as the set's start action.
        ViewAnimator.withStartAction(animatorSet, (ValueSupplier4) new ViewTransitionTask(this, 2));
        // setState starts this set after cancelling the animator of the state it replaces.
        this.setState(new Hidden(animatorSet));
    }

    public final ViewGroup getContainer() {
        return (ViewGroup) this.containerLazy.getValue();
    }

    public final void setState(AnimatorState newState) {
        AnimatorState prevState = this.state;
        this.state = newState;
        // Animators are touched only on a change of state class or when the new state has an
        // animator. Moving between two states of one class whose createAnimator returns null does
        // nothing.
        if (!Intrinsics.areEqual(KotlinReflection.createKotlinClass(newState.getClass()), KotlinReflection.createKotlinClass(prevState.getClass())) || newState.createAnimator() != null) {
            Animator previous = prevState.createAnimator();
            if (previous != null) {
                previous.cancel();
            }

            Animator next = newState.createAnimator();
            if (next != null) {
                next.start();
            }

        }
    }

    public AnimatedContainer(ViewGroup parent) {
        // The group used for children is not resolved here; containerLazy builds it on first
        // access.
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.container = parent;
        this.containerLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ViewTransitionTask(this, 1));
        this.state = new Hidden(null);
        this.interpolator = new AccelerateDecelerateInterpolator();
    }

    /** The container showing the view of a binder. */
    public static final class Shown extends AnimatorState {
        public final ViewBinder<?> binder;
        public final Animator animator;

        public Shown(ViewBinder<?> binder, Animator animator) {
            super(0);
            this.binder = binder;
            this.animator = animator;
        }

        /**
         * Returns the same instance on every call, so the animator setState starts is the one it
         * later cancels.
         */
        @Override
        public Animator createAnimator() {
            return animator;
        }
    }
}
