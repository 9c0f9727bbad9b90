/*
 * Singleton predicate with one argument that returns a boxed Boolean, true only when the input
 * Response is the Initial case.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.media.MediaProcessing;

public final class TypePredicate extends kotlin.jvm.internal.Lambda implements ExtensionCallback {
   public static final TypePredicate INSTANCE = new TypePredicate();

   public TypePredicate() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      MediaProcessing.Input.Response update = (MediaProcessing.Input.Response)value;
      // A null input throws here instead of returning false.
      Intrinsics.checkNotNullParameter(update, "");
      return update instanceof MediaProcessing.Input.Response.Initial;
   }
}
