/*
 * Holds one shared instance, created when the class initializes.
 */
package app.lens2;

public final class EmptyHolder8 {
   public static final EmptyHolder8 INSTANCE;

   static {
      INSTANCE = new EmptyHolder8();
   }
}
