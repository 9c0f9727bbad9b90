/*
 * Abstract BaseState subclass whose constructor always passes null to the BaseState constructor.
 */
package app.lens2;

public abstract class AbstractRequestBase2 extends BaseState {

    public AbstractRequestBase2(AbstractOptions3 options) {
        super(null);
    }
}
