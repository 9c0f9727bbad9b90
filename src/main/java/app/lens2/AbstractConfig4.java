/*
 * Abstract base whose constructors take options or nothing and keep neither.
 */
package app.lens2;

public abstract class AbstractConfig4 {

    public AbstractConfig4(AbstractOptions3 options) {}

    public AbstractConfig4() {}
}
