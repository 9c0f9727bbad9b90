/*
 * Abstract subclass whose constructor takes options but passes null to its superclass.
 */
package app.lens2;

public abstract class BasePlaceholder extends AbstractSpec {
   public BasePlaceholder(AbstractOptions3 options) {
      super(null);
   }
}
