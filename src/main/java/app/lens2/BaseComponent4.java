/*
 * Abstract base type holding no state, with two empty constructors.
 */
package app.lens2;

public abstract class BaseComponent4 {

    public BaseComponent4(AbstractOptions3 options) {
    }

    public BaseComponent4() {
    }
}
