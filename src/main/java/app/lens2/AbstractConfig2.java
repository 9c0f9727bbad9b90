/*
 * Abstract base whose two constructors, with or without options, do nothing.
 */
package app.lens2;

public abstract class AbstractConfig2 {
    public AbstractConfig2(AbstractOptions3 options) {
    }

    public AbstractConfig2() {
    }
}
