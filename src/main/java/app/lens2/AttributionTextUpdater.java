/*
 * Runs as a deferred action: getValue2 makes the button's attribution view visible, puts the
 * stored attribution text in it and returns the unit value. The view is read from the button only
 * when the action runs, so attributionView must be set by then, or a Kotlin uninitialized-property
 * exception is thrown.
 */
package app.lens2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;


public final class AttributionTextUpdater extends Lambda implements ValueSupplier4 {
   public final int mode;
   public final CharSequence attribution;
   public final DefaultInfoCardButtonView button;

   public AttributionTextUpdater(DefaultInfoCardButtonView button, CharSequence attribution, int mode) {
      // The argument 0 gives this lambda an arity of zero, matching a call that takes no
      // arguments.
      super(0);
      this.mode = mode;
      this.button = button;
      this.attribution = attribution;
   }

   // Both modes show the attribution text the same way.
   @Override
   public Object getValue2() {
      TextView attributionView = this.button.attributionView;
      if (attributionView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("attributionView");
         throw null;
      }

      // 0 is View.VISIBLE.
      attributionView.setVisibility(0);
      // The field is read a second time instead of reusing the earlier local, so the same null
      // check is repeated.
      TextView textView = this.button.attributionView;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("attributionView");
         throw null;
      }

      textView.setText(this.attribution);
      return UnitValue.INSTANCE;
   }
}
