/*
 * Abstract base with two constructors; the second one ignores its AbstractOptions3 argument.
 */
package app.lens2;

public abstract class BaseHandle {
    public BaseHandle() {
    }

    public BaseHandle(AbstractOptions3 abstractOptions3) {
    }
}
