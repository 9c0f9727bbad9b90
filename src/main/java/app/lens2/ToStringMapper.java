/*
 * Singleton converter that returns value.toString(); a null value throws NullPointerException.
 */
package app.lens2;

public final class ToStringMapper implements Converter2 {
   public static final ToStringMapper INSTANCE = new ToStringMapper();

   @Override
   public Object convert(Object value) {
      return value.toString();
   }
}
