/*
 * Abstract base with two constructors that do nothing; any options argument passed in is ignored.
 */
package app.lens2;

public abstract class BaseOptions5 {
   public BaseOptions5(AbstractOptions3 options) {
   }

   public BaseOptions5() {
   }
}
