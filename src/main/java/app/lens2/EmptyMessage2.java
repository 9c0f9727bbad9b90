/*
 * Holds a static INSTANCE of this AbstractBase8, built with a null superclass argument.
 */
package app.lens2;

public final class EmptyMessage2 extends AbstractBase8 {
    public static final EmptyMessage2 INSTANCE;

    static {
        INSTANCE = new EmptyMessage2();
    }

    public EmptyMessage2() {
        super(null);
    }
}
