/*
 * Abstract base with two empty constructors, one of which takes AbstractOptions3.
 */
package app.lens2;

public abstract class BaseHolder5 {
    public BaseHolder5(AbstractOptions3 options) {
    }

    public BaseHolder5() {
    }
}
