/*
 * Abstract event base whose constructors ignore their argument and pass null upward.
 */
package app.lens2;

public abstract class BaseSession extends LensEvent2 {
    public BaseSession(AbstractOptions3 itemViewPropMapping) {
        super(null);
    }

    public BaseSession() {
        super(null);
    }
}
