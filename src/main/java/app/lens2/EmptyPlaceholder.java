/*
 * Stateless ParameterBase singleton; its superclass receives 0.
 */
package app.lens2;

public final class EmptyPlaceholder extends ParameterBase {

   public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

   public EmptyPlaceholder() {
      super(0);
   }
}
