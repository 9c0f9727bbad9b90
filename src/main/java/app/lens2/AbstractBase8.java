/*
 * Abstract base with two empty constructors; any options passed are ignored.
 */
package app.lens2;

public abstract class AbstractBase8 {
    public AbstractBase8(AbstractOptions3 options) {}

    public AbstractBase8() {}

}
