/*
 * Abstract base whose two constructors do nothing and discard the options argument.
 */
package app.lens2;

public abstract class BaseRequest2 {
   public BaseRequest2(AbstractOptions3 abstractOptions3) {
   }

   public BaseRequest2() {
   }

}
