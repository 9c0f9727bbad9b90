/*
 * Shared placeholder instance whose base is built with a null argument.
 */
package app.lens2;

public final class EmptyProvider2 extends AbstractPlaceholder {
   public static final EmptyProvider2 INSTANCE = new EmptyProvider2();

   public EmptyProvider2() {
      super(null);
   }
}
