/*
 * Joins a prefix with a Type's string form, writing null as "null".
 */
package app.lens2;

import java.lang.reflect.Type;

public final class TypeLabel {
   public static String labelFor(String prefix, Type type) {
      return prefix + type;
   }
}
