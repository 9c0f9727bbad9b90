/*
 * Singleton one-argument Kotlin lambda that casts its argument to CustomAction, requires it to be
 * non-null, and returns the value held in its param field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ParamValueGetter extends kotlin.jvm.internal.Lambda implements ExtensionCallback {
   public static final ParamValueGetter INSTANCE = new ParamValueGetter();

   public ParamValueGetter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      CustomAction holder = (CustomAction)value;
      Intrinsics.checkNotNullParameter(holder, "");
      return holder.param.value;
   }
}
