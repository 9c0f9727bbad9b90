// Stand-in for CameraX's Camera2CameraControlImpl (androidx.camera:camera-camera2), which no
// registry here serves: the camera control that hands each capture result to its listeners.
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Camera2CameraControlImpl {
    public final List<CaptureResultListener> captureResultListeners = new CopyOnWriteArrayList<>();

    public void addCaptureResultListener(CaptureResultListener listener) {
        captureResultListeners.add(listener);
    }

    public interface CaptureResultListener {
        /** Returns true once the listener is done and may be removed. */
        boolean onCaptureResult(TotalCaptureResult captureResult);
    }
}
