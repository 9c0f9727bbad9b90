/*
 * A shared permission scope named AD_TO_LENS, built once when the class initializes.
 */
package app.lens2;

public final class AdToLensState extends PermissionScope {
   public static final AdToLensState instance;

   static {
      instance = new AdToLensState();
   }

   public AdToLensState() {
      super("AD_TO_LENS", null);
   }
}
