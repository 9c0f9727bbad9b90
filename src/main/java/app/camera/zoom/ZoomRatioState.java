package app.camera.zoom;

import androidx.camera.core.ZoomState;

/**
 * The current zoom ratio within the bounds that the zoom control reports, and the linear zoom
 * (0 at the minimum ratio, 1 at the maximum) that it gives.
 */
public final class ZoomRatioState implements ZoomState {
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public float zoomRatio;
    public float linearZoom;

    public ZoomRatioState(float maxZoomRatio, float minZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }

    public void setZoomRatio(float zoomRatio) {
        if (zoomRatio > maxZoomRatio || zoomRatio < minZoomRatio) {
            throw new IllegalArgumentException("Requested zoomRatio " + zoomRatio
                    + " is not within valid range [" + minZoomRatio + " , " + maxZoomRatio + "]");
        }
        this.zoomRatio = zoomRatio;
        // Linear in the field of view: the inverse of the ratio moves evenly between the bounds.
        this.linearZoom = maxZoomRatio == minZoomRatio ? 0f
                : (1f / zoomRatio - 1f / minZoomRatio) / (1f / maxZoomRatio - 1f / minZoomRatio);
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    @Override
    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    @Override
    public float getLinearZoom() {
        return linearZoom;
    }
}
