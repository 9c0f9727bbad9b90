/*
 * Abstract base with two constructors, one taking options that it does not keep.
 */
package app.lens2;

public abstract class BaseMessage2 {
    public BaseMessage2(AbstractOptions3 options) {}

    public BaseMessage2() {}
}
