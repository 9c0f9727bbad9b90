/*
 * Abstract AbstractBase subclass whose constructor always hands null to the base constructor.
 */
package app.lens2;

public abstract class AbstractStreamDelegate extends AbstractBase {
   public AbstractStreamDelegate(AbstractOptions3 options) {
      super(null);
   }
}
