/*
 * BaseOptions2 subclass with no fields of its own, shared through INSTANCE and built with a null
 * superclass argument.
 */
package app.lens2;

public final class EmptyLensState4 extends BaseOptions2 {
    public static final EmptyLensState4 INSTANCE = new EmptyLensState4();

    public EmptyLensState4() {
        super(null);
    }
}
