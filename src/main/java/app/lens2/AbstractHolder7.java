/*
 * Abstract base whose two constructors do nothing; the options argument is ignored.
 */
package app.lens2;

public abstract class AbstractHolder7 {
    public AbstractHolder7() {
    }

    public AbstractHolder7(AbstractOptions3 abstractOptions3) {
    }
}
