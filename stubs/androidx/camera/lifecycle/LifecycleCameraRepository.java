// Stand-in for CameraX's LifecycleCameraRepository (androidx.camera:camera-lifecycle), which no
// registry here serves: the store of the cameras bound to lifecycles. Callers here only create it.
package androidx.camera.lifecycle;

public final class LifecycleCameraRepository {
    public LifecycleCameraRepository() {
    }
}
