// Stand-in for CameraX's Camera2ImplConfig (androidx.camera:camera-camera2), which no registry here
// serves: the capture request options that the camera controls add to each request.
package androidx.camera.camera2.impl;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Camera2ImplConfig {
    public static final class Builder {
        public final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

        public <T> Builder setCaptureRequestOption(CaptureRequest.Key<T> key, T value) {
            options.put(key, value);
            return this;
        }
    }
}
