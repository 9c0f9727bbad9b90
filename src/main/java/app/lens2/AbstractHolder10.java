/*
 * Abstract base with two constructors; the one taking AbstractOptions3 ignores its argument.
 */
package app.lens2;

public abstract class AbstractHolder10 {
    public AbstractHolder10(AbstractOptions3 abstractOptions3) {
    }

    public AbstractHolder10() {
    }
}
