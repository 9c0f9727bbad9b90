/*
 * Singleton Destination whose text form is "Shopping". Equality is by identity, so compare with
 * INSTANCE.
 */
package app.lens2;

public final class ShoppingDestination extends Destination {
   public static final ShoppingDestination INSTANCE = new ShoppingDestination();

   @Override
   public String toString() {
      return "Shopping";
   }

   public ShoppingDestination() {
      super(null);
   }
}
