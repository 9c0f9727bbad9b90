/*
 * Turns a LensCore into a new CoreLens with the identity function, the empty lens stream and a
 * ComponentTask given null. It holds no state, so INSTANCE can be shared, and a null lensCore
 * throws before anything is built.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class CoreLensFactory extends RenderableLambda implements ExtensionCallback {
   public static final CoreLensFactory INSTANCE = new CoreLensFactory();

   public CoreLensFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      LensCore lensCore = (LensCore)value;
      Intrinsics.checkNotNullParameter(lensCore, "lensCore");
      IdentityFunction2 identity = IdentityFunction2.INSTANCE;
      LensStreams companion = LensStreams.INSTANCE;
      return new CoreLens(lensCore, identity, LensStreams.EMPTY_STREAM, (ValueSupplier4)new ComponentTask((Object)null));
   }
}
