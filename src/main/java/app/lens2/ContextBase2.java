/*
 * Abstract base with two no-op constructors; the options argument is ignored.
 */
package app.lens2;

public abstract class ContextBase2 {
    public ContextBase2(AbstractOptions3 abstractOptions) {
    }

    public ContextBase2() {
    }
}
