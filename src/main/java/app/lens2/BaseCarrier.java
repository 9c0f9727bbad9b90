/*
 * Abstract base whose constructors keep nothing and ignore any options passed in.
 */
package app.lens2;

public abstract class BaseCarrier {

    public BaseCarrier(AbstractOptions3 options) {
    }

    public BaseCarrier() {
    }
}
