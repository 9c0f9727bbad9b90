/*
 * Abstract base class whose two constructors do nothing; the options argument is ignored.
 */
package app.lens2;

public abstract class BaseEmitter {
    public BaseEmitter(AbstractOptions3 options) {
    }

    public BaseEmitter() {
    }
}
