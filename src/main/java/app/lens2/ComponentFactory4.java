package app.lens2;

import kotlin.jvm.internal.Intrinsics;

// Its kind 1 and default branch (kind 2) were moved, with their lines, to ComponentFactory4Cases.java
// (stays on build/excluded.txt): the factories they call, ExtraLensFactory and AuxLensFactory (the lens
// core's LensMarker12 clock and Token components), are found nowhere. This file keeps kind 0 (Marker31,
// CoreLensFactory), which LensCoreFactory3.kt registers.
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
             String coreTag = Intrinsics.stringPlus("MultiComponentFactory#", Marker31.class.getSimpleName());
             Intrinsics.stringPlus("LOOK:", coreTag);
             return CoreLensFactory.INSTANCE.invoke((LensCore) p1);

         // Kind 1 and the default (kind 2) were moved with their lines to ComponentFactory4Cases.java.
         default:
             throw new IllegalStateException("ComponentFactory4 kind " + kind);
      }
   }
}
