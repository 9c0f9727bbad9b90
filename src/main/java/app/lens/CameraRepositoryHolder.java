/*
 * Process-wide singleton holding one LifecycleCameraRepository created at class load and a mutable
 * session state that starts as null.
 */
package app.lens;

import androidx.camera.lifecycle.LifecycleCameraRepository;

import app.camera.SessionState;

public final class CameraRepositoryHolder {
    public static final CameraRepositoryHolder INSTANCE = new CameraRepositoryHolder();
    public SessionState sessionState;
    public final LifecycleCameraRepository cameraRepository = new LifecycleCameraRepository();
}
