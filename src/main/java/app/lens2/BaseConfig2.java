/*
 * Abstract base with two empty constructors; the options argument goes unused.
 */
package app.lens2;

public abstract class BaseConfig2 {
    public BaseConfig2(AbstractOptions3 options) {
    }

    public BaseConfig2() {
    }
}
