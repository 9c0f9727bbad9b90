/*
 * Abstract ValueMapper base typed on ViewInsets; neither constructor stores anything, and the
 * options argument is ignored.
 */
package app.lens2;

public abstract class AbstractRequestBinding implements ValueMapper<ViewInsets, AbstractRequestBinding> {
   public AbstractRequestBinding(AbstractOptions3 options) {
   }

   public AbstractRequestBinding() {
   }
}
