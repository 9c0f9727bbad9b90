/*
 * Abstract base whose two constructors, one taking options, do nothing and keep no state.
 */
package app.lens2;

public abstract class BaseSelector {

    public BaseSelector(AbstractOptions3 options) {
    }

    public BaseSelector() {
    }

}
