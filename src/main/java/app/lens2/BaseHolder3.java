/*
 * Abstract base type whose two constructors do nothing, with or without an options argument.
 */
package app.lens2;

public abstract class BaseHolder3 {
    public BaseHolder3(AbstractOptions3 options) {
    }

    public BaseHolder3() {
    }
}
