// Stand-in for CameraX's ZoomState (androidx.camera:camera-core), which no registry here serves:
// a camera's zoom ratio, its bounds and the linear zoom that the ratio gives.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
