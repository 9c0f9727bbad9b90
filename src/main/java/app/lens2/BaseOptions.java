/*
 * Abstract base class; its options constructor ignores the argument and chains to the no-argument
 * constructor.
 */
package app.lens2;

public abstract class BaseOptions {

    public BaseOptions() {

    }

    public BaseOptions(final AbstractOptions3 abstractOptions2) {

        this();
    }
}
