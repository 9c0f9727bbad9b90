/*
 * Abstract base whose two constructors do nothing; the AbstractOptions3 argument is ignored.
 */
package app.lens2;

public abstract class BaseOptions2 {
    public BaseOptions2(AbstractOptions3 abstractOptions3) {
    }

    public BaseOptions2() {
    }
}
