/*
 * Singleton unit value whose toString prints kotlin.Unit.
 */
package app.lens2;

public final class UnitValue {
   public static final UnitValue INSTANCE = new UnitValue();

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
