/*
 * Singleton binding whose invoke requires a non-null argument and then returns itself unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class IgnoringSink2 extends AbstractRequestBinding {
   public static final IgnoringSink2 INSTANCE = new IgnoringSink2();

   public IgnoringSink2() {
      super(null);
   }

   @Override
   public AbstractRequestBinding invoke(ViewInsets ignored) {
      Intrinsics.checkNotNullParameter((ViewInsets) ignored, "ignored");
      return this;
   }
}
