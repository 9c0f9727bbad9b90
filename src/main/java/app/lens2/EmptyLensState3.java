/*
 * Shared INSTANCE of a field-less BaseDispatcher subclass, built with super(null).
 */
package app.lens2;

public final class EmptyLensState3 extends BaseDispatcher {
    public static final EmptyLensState3 INSTANCE = new EmptyLensState3();

    public EmptyLensState3() {
        super(null);
    }
}
