package app.lens2;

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
             k42.j((LensCore) p1, "lensCore");
             String coreTag = k42.b("MultiComponentFactory#", CoreLensComponent.class.getSimpleName());
             k42.b("LOOK:", coreTag);
             return CoreLensFactory.INSTANCE.apply((LensCore) p1);

         case 1:
             k42.j((LensCore) p1, "lensCore");
             String extraTag = k42.b("MultiComponentFactory#", ExtraLensComponent.class.getSimpleName());
             k42.b("LOOK:", extraTag);
             return ExtraLensFactory.INSTANCE.apply(
                     (LensCore) p1);

         default:
             k42.j((LensCore) p1, "lensCore");
             String auxTag = k42.b("MultiComponentFactory#", AuxLensComponent.class.getSimpleName());
             k42.b("LOOK:", auxTag);
             return AuxLensFactory.INSTANCE.apply(
                     (LensCore) p1);
      }
   }
}
