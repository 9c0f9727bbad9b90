/*
 * Abstract base whose two constructors, with or without AbstractOptions3, do nothing.
 */
package app.lens2;

public abstract class BaseRequest3 {
    public BaseRequest3(AbstractOptions3 options) {
    }

    public BaseRequest3() {
    }
}
