/*
 * Abstract base with two constructors, neither of which sets any state.
 */
package app.lens2;

public abstract class BaseOptions3 {

    public BaseOptions3(AbstractOptions3 abstractOptions3) {
    }

    public BaseOptions3() {
    }
}
