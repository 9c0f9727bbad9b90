package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ComponentFactory4 extends RenderableLambda implements ExtensionCallback {
   public final int kind;

   public ComponentFactory4(int arity) {
      super(1);
      this.kind = arity;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.kind) {
         case 0:
             Intrinsics.checkNotNullParameter((LensCore) p1, "lensCore");
             String coreTag = Intrinsics.stringPlus("MultiComponentFactory#", CoreLensComponent.class.getSimpleName());
             Intrinsics.stringPlus("LOOK:", coreTag);
             return CoreLensFactory.INSTANCE.apply((LensCore) p1);

         case 1:
             Intrinsics.checkNotNullParameter((LensCore) p1, "lensCore");
             String extraTag = Intrinsics.stringPlus("MultiComponentFactory#", ExtraLensComponent.class.getSimpleName());
             Intrinsics.stringPlus("LOOK:", extraTag);
             return ExtraLensFactory.INSTANCE.apply(
                     (LensCore) p1);

         default:
             Intrinsics.checkNotNullParameter((LensCore) p1, "lensCore");
             String auxTag = Intrinsics.stringPlus("MultiComponentFactory#", AuxLensComponent.class.getSimpleName());
             Intrinsics.stringPlus("LOOK:", auxTag);
             return AuxLensFactory.INSTANCE.apply(
                     (LensCore) p1);
      }
   }
}
