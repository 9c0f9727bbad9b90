/*
 * Abstract base type whose two constructors do nothing, ignoring any options given.
 */
package app.lens2;

public abstract class BaseComponent2 {
    public BaseComponent2(AbstractOptions3 options) {
    }

    public BaseComponent2() {
    }
}
