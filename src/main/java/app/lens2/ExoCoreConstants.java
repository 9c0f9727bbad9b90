/*
 * Holds the static tag string, assigned once in the static initializer.
 */
package app.lens2;

import java.util.HashSet;

public abstract class ExoCoreConstants {
   public static String tag;

   static {
      new HashSet<>();
      tag = "goog.exo.core";
   }
}
