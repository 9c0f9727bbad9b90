/*
 * A shared idle-state component instance, built once with a null argument to its parent.
 */
package app.lens2;

public final class IdleState11 extends BaseComponent2 {
   public static final IdleState11 INSTANCE;

   static {
      INSTANCE = new IdleState11();
   }

   public IdleState11() {
      super(null);
   }
}
