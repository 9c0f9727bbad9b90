/*
 * Stateless abstract base; its options constructor ignores the given options.
 */
package app.lens2;

public abstract class AbstractBase2 {
    public AbstractBase2(AbstractOptions3 abstractOptions3) {
    }

    public AbstractBase2() {
    }
}
