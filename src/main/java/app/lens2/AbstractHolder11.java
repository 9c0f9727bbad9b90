/*
 * Base type with two constructors that both ignore their arguments and keep no state.
 */
package app.lens2;

public abstract class AbstractHolder11 {
    public AbstractHolder11(AbstractOptions3 abstractOptions3) {
    }

    public AbstractHolder11() {
    }
}
