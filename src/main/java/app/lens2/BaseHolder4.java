/*
 * Abstract base with two constructors, with or without options, that both do nothing.
 */
package app.lens2;

public abstract class BaseHolder4 {

    public BaseHolder4(AbstractOptions3 options) {
    }

    public BaseHolder4() {
    }

}
