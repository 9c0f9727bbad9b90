/*
 * Abstract BaseOptions4 whose subclasses supply a ConfigHolder from getState; both constructors
 * pass null up.
 */
package app.lens2;

public abstract class StateHolder extends BaseOptions4 {

    public StateHolder(final AbstractOptions3 options) {
        super(null);
    }

    public StateHolder() {
        super(null);
    }

    public abstract ConfigHolder getState();
}
