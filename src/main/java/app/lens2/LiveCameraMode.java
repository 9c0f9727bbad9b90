/*
 * Singleton permission scope created with the name LIVE_CAMERA and a null second argument.
 */
package app.lens2;

public final class LiveCameraMode extends PermissionScope {
    public static final LiveCameraMode INSTANCE = new LiveCameraMode();

    public LiveCameraMode() {
        super("LIVE_CAMERA", null);
    }
}
