/*
 * Abstract base with two empty constructors, with and without AbstractOptions3.
 */
package app.lens2;

public abstract class BaseConfig3 {
    public BaseConfig3(AbstractOptions3 options) {
    }

    public BaseConfig3() {
    }
}
