package app.camera.ui2;

import java.io.Closeable;

// Missing from the first commit; app/lens2/StaticCloseable reads the static field CameraUiHolder.closeable.
public final class CameraUiHolder {
    public static Closeable closeable;

    private CameraUiHolder() {
    }
}
