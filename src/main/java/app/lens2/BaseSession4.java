/*
 * Abstract base whose constructors accept an optional AbstractOptions3 and keep no state.
 */
package app.lens2;

public abstract class BaseSession4 {
    public BaseSession4(AbstractOptions3 options) {
    }

    public BaseSession4() {
    }
}
