/*
 * Abstract base with two constructors; neither stores the options argument.
 */
package app.lens2;

public abstract class BaseCallbacks {
    public BaseCallbacks(AbstractOptions3 options3) {
    }

    public BaseCallbacks() {
    }
}
