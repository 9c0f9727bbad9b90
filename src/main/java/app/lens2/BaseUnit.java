/*
 * Abstract root type with two empty constructors; the options argument is ignored.
 */
package app.lens2;

public abstract class BaseUnit {
    public BaseUnit(AbstractOptions3 abstractOptions3) {
    }

    public BaseUnit() {
    }
}
