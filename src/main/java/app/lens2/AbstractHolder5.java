/*
 * Abstract base whose two constructors do nothing; the options argument is ignored.
 */
package app.lens2;

public abstract class AbstractHolder5 {
    public AbstractHolder5(final AbstractOptions3 abstractOptions3) {
    }

    public AbstractHolder5() {
    }
}
