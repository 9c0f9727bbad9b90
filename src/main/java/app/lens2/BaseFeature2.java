/*
 * Abstract base whose constructors store nothing, not even the options argument.
 */
package app.lens2;

public abstract class BaseFeature2 {
    public BaseFeature2(AbstractOptions3 options) {
    }

    public BaseFeature2() {
    }
}
