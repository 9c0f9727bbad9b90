/*
 * Supplies an Animator on demand through one factory method, createAnimator.
 */
package app.lens2;

import android.animation.Animator;

public interface AnimatorProvider {

    Animator createAnimator();
}
