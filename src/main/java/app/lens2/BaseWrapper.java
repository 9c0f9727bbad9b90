/*
 * Abstract base with two empty constructors; the options argument is ignored.
 */
package app.lens2;

public abstract class BaseWrapper {
    public BaseWrapper(AbstractOptions3 abstractOptions3) {
    }

    public BaseWrapper() {
    }
}
