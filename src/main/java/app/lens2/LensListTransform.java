/*
 * Two-argument function that applies the given callback to a list and returns the callback's
 * result cast to List.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LensListTransform extends RenderableLambda implements BinaryFunction {
   public static final LensListTransform INSTANCE = new LensListTransform();

   public LensListTransform() {
      super(2);
   }

   @Override
   public Object apply(Object lenses, Object operation) {
      List list = (List)lenses;
      ExtensionCallback transform = (ExtensionCallback)operation;
      Intrinsics.checkNotNullParameter(transform, "transform");
      // Both arguments must be non-null, and a result that is not a List throws
      // ClassCastException.
      Intrinsics.checkNotNull(list, "lenses");
      return (List)transform.invoke(list);
   }
}
