/*
 * Abstract base whose two constructors ignore their argument and keep nothing.
 */
package app.lens2;

public abstract class AbstractBase {
    public AbstractBase(AbstractOptions3 abstractOptions3) {
    }

    public AbstractBase() {
    }
}
