/*
 * Abstract ViewInsets mapper with no state; neither constructor does anything.
 */
package app.lens2;

public abstract class BaseMapping implements ValueMapper<ViewInsets, BaseMapping> {
   public BaseMapping() {
   }

   public BaseMapping(AbstractOptions3 options) {
   }
}
