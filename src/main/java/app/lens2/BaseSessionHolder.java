/*
 * Abstract SessionBase whose constructor always passes null to its superclass.
 */
package app.lens2;

public abstract class BaseSessionHolder extends SessionBase {

    public BaseSessionHolder(AbstractOptions3 instance) {
        super(null);

    }


}
