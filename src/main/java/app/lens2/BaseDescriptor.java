/*
 * Abstract base type with two constructors that do nothing; the AbstractOptions3 argument is not
 * kept.
 */
package app.lens2;

public abstract class BaseDescriptor {

    public BaseDescriptor(AbstractOptions3 opts) {
    }

    public BaseDescriptor() {
    }
}
