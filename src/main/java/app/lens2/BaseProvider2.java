/*
 * Abstract base with two empty constructors; the options argument is not used.
 */
package app.lens2;

public abstract class BaseProvider2 {
    public BaseProvider2(AbstractOptions3 options) {
    }

    public BaseProvider2() {
    }
}
