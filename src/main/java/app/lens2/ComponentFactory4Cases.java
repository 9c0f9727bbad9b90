package app.lens2;

// Moved out of ComponentFactory4.java (stays on build/excluded.txt): invoke's kind 1 and its default
// branch (kind 2). They call ExtraLensFactory.INSTANCE and AuxLensFactory.INSTANCE, found nowhere in the
// tree (nothing implements LensMarker12, the lens core's getClock() type, or Token). Kind 0 stays in
// ComponentFactory4.java. The original class header is kept below as it was.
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
         case 1:
             Intrinsics.checkNotNullParameter((LensCore) p1, "lensCore");
             String extraTag = Intrinsics.stringPlus("MultiComponentFactory#", LensMarker12.class.getSimpleName());
             Intrinsics.stringPlus("LOOK:", extraTag);
             return ExtraLensFactory.INSTANCE.apply(
                     (LensCore) p1);

         default:
             Intrinsics.checkNotNullParameter((LensCore) p1, "lensCore");
             String auxTag = Intrinsics.stringPlus("MultiComponentFactory#", Token.class.getSimpleName());
             Intrinsics.stringPlus("LOOK:", auxTag);
             return AuxLensFactory.INSTANCE.apply(
                     (LensCore) p1);
      }
   }
}
