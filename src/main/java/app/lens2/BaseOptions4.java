/*
 * Abstract base class whose two constructors both do nothing and ignore any options passed.
 */
package app.lens2;

public abstract class BaseOptions4 {

    public BaseOptions4(AbstractOptions3 options) {
    }

    public BaseOptions4() {
    }
}
