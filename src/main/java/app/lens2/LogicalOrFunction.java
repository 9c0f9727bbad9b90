/*
 * Shared binary function returning the logical OR of two Boolean arguments.
 */
package app.lens2;

public final class LogicalOrFunction extends TypedBinding implements BinaryFunction {
   public static final LogicalOrFunction INSTANCE = new LogicalOrFunction();

   public LogicalOrFunction() {
      super(2, boolean.class, "", "", 0);
   }

   @Override
   public Object apply(Object left, Object right) {
      // Both arguments are unboxed, so a null one throws NullPointerException.
      return (Boolean) left | (Boolean) right;
   }
}
