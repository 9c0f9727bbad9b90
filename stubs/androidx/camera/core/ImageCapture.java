// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core), which no registry here serves:
// only its in-memory capture callback, which app/frames' ImageListener extends.
package androidx.camera.core;

public final class ImageCapture {
    private ImageCapture() {
    }

    /** Receives a captured image in memory; the receiver closes it. */
    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }
    }
}
