// Missing from the first commit; needed by DefaultLensesComponent, which starts its camera
// lifecycle relay with InitialCameraLifecycle.INSTANCE: the state before any camera is there,
// which is the tree's NullLensHolder.
package app.lens2;

public final class InitialCameraLifecycle {
    /** The state before any camera is there. */
    public static final NullLensHolder INSTANCE = NullLensHolder.INSTANCE;

    private InitialCameraLifecycle() {
    }
}
