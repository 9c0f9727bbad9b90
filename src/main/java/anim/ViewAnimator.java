/*
 * Builds ObjectAnimators that fade a view's alpha to 1 or 0, and attaches start or end callbacks
 * to animators. Every fade helper ends in animateAlpha. The three-argument overloads take a flag
 * whose bit 2 replaces the given duration with 100 ms. The one-argument forms pass flag 2, so they
 * fade over 100 ms. The animators are returned unstarted, so the caller must start them.
 */
package anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.lens2.CallbackAnimatorListener;
import app.lens2.LensSourceAdapter;
import app.lens2.ValueSupplier4;

/** The view fade and animator listener helpers, out of dispatch.SharedUtils. */
public final class ViewAnimator {

  /**
   * Flag 2 has bit 2 set, so the 0 passed here is discarded and the fade lasts 100 ms.
   */
  public static ObjectAnimator fadeIn(View target) {
    return fadeIn(target, 0L, 2);
  }

  public static ObjectAnimator fadeOut(View target) {
    return fadeOut(target, 0L, 2);
  }

  public static final Animator withEndAction(final Animator $this$withEndAction, final ValueSupplier4<?> endAction) {
    // Returns the same animator, so calls can be chained before start().
    $this$withEndAction.addListener(new CallbackAnimatorListener(null, null, null, new LensSourceAdapter(endAction, 2), 7));
    return $this$withEndAction;
  }

  public static final ObjectAnimator fadeOut(View $this$fadeOut, long duration) {
    Intrinsics.checkNotNullParameter($this$fadeOut, "target");
    return ViewAnimator.animateAlpha($this$fadeOut, 0.0f, duration);
  }

  public static ObjectAnimator fadeOut(View $this$fadeOut, long duration, int flag) {
    // Example: flag 2 gives 100 ms whatever the duration is, while flag 0 uses the duration as
    // given.
    long alpha = (flag & 2) != 0 ? 100L : duration;
    return ViewAnimator.fadeOut($this$fadeOut, alpha);
  }

  public static final Animator withStartAction(final Animator $this$withStartAction, final ValueSupplier4<?> startAction) {
    $this$withStartAction.addListener(new CallbackAnimatorListener(null, new LensSourceAdapter(startAction, 1), null, null, 13));
    return $this$withStartAction;
  }

  public static final ObjectAnimator animateAlpha(View $this$animateAlpha, float alpha, long duration) {
    // With only one value, the animation runs from the view's alpha at start time to the target.
    ObjectAnimator animator = ObjectAnimator.ofFloat($this$animateAlpha, "alpha", new float[]{alpha});
    animator.setDuration(duration);
    Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(target, \"alpha\", alpha)\n    .setDuration(duration)");
    return animator;
  }

  public static final ObjectAnimator fadeIn(View $this$fadeIn, long duration) {
    Intrinsics.checkNotNullParameter($this$fadeIn, "target");
    return ViewAnimator.animateAlpha($this$fadeIn, 1.0f, duration);
  }

  public static ObjectAnimator fadeIn(View $this$fadeIn, long duration, int flag) {
    long alpha = (flag & 2) != 0 ? 100L : duration;
    return ViewAnimator.fadeIn($this$fadeIn, alpha);
  }
}
