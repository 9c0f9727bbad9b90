/*
 * Abstract base whose two constructors accept nothing or an options object, and store nothing.
 */
package app.lens2;

public abstract class AbstractHolder6 {
    public AbstractHolder6(AbstractOptions3 abstractOptions3) {
    }

    public AbstractHolder6() {
    }
}
