/*
 * Singleton permission scope tagged "SNAP_3D", created once by the static initializer and shared
 * through INSTANCE.
 */
package app.lens2;

public final class Snap3dMode extends PermissionScope {
    public static final Snap3dMode INSTANCE;

    public Snap3dMode() {
        super("SNAP_3D", null);
    }

    static {
        Snap3dMode snap3dMode = new Snap3dMode();
        INSTANCE = snap3dMode;
    }
}
