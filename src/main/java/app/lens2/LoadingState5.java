/*
 * A shared loading-state feature instance, created at class load, whose toString always returns
 * Loading.
 */
package app.lens2;

public final class LoadingState5 extends BaseFeature {
   public static final LoadingState5 INSTANCE;

   static {
      INSTANCE = new LoadingState5();
   }

   public LoadingState5() {
      super(null);
   }

   @Override
   public String toString() {
      return "Loading";
   }
}
