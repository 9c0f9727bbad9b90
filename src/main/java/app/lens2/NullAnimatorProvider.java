/*
 * Singleton animator provider that always returns null, so callers must cope with having no
 * animator.
 */
package app.lens2;

import android.animation.Animator;

public final class NullAnimatorProvider implements AnimatorProvider {
   public static final NullAnimatorProvider INSTANCE = new NullAnimatorProvider();

   @Override
   public Animator createAnimator() {
      return null;
   }
}
