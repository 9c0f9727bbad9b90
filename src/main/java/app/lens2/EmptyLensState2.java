/*
 * Shared LensState instance, INSTANCE, built by passing null to the LensState constructor.
 */
package app.lens2;

public final class EmptyLensState2 extends LensState {
    public static final EmptyLensState2 INSTANCE = new EmptyLensState2();

    public EmptyLensState2() {
        super(null);
    }
}
