/*
 * Abstract base class; its options constructor drops the argument and delegates to this().
 */
package app.lens2;

public abstract class BaseState {

    public BaseState() {

    }

    public BaseState(final AbstractOptions3 abstractOptions2) {

        this();
    }
}
