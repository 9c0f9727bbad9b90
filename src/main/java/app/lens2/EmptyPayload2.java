/*
 * A shared BaseDescriptor instance that passes null upward and adds nothing.
 */
package app.lens2;

public final class EmptyPayload2 extends BaseDescriptor {
   public static final EmptyPayload2 INSTANCE = new EmptyPayload2();

   public EmptyPayload2() {
      super(null);
   }
}
