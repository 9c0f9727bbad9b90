/*
 * Singleton supplier with no arguments; each getValue2 call builds a new DefaultRenderPass with
 * the default GL error checker.
 */
package app.lens2;

public final class ComponentProvider extends RenderableLambda implements ValueSupplier4 {
   public static final ComponentProvider INSTANCE = new ComponentProvider();

   public ComponentProvider() {
      super(0);
   }

   @Override
   public Object getValue2() {
      return new DefaultRenderPass(GlErrorChecker.getDefault(), new com.belrorix.camerakit.internal.n0_2());
   }
}
