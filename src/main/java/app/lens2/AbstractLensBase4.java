/*
 * Abstract base that takes options but passes null to its superclass.
 */
package app.lens2;

public abstract class AbstractLensBase4 extends ViewModelBase {
    public AbstractLensBase4(AbstractOptions3 options) {
        super(null);
    }
}
