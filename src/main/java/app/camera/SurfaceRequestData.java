package app.camera;

import android.graphics.Rect;

// Missing from the first commit; app/camera/TransformInfoValue extends SurfaceRequestData.TransformInfo
// and calls cropRect(), rotationDegrees() and targetRotation() on it (the surface request's transformation info).
public final class SurfaceRequestData {
    private SurfaceRequestData() {
    }

    public abstract static class TransformInfo {
        public abstract Rect cropRect();

        public abstract int rotationDegrees();

        public abstract int targetRotation();
    }
}
