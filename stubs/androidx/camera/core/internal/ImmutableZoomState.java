// Stand-in for CameraX's ImmutableZoomState (androidx.camera:camera-core), which no registry here
// serves: a snapshot of a ZoomState that later changes to it don't reach.
package androidx.camera.core.internal;

import androidx.camera.core.ZoomState;

public final class ImmutableZoomState implements ZoomState {
    private final float zoomRatio;
    private final float maxZoomRatio;
    private final float minZoomRatio;
    private final float linearZoom;

    private ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    /**
     * Only the copying factory is given here. CameraX's ImmutableZoomState also has a create that
     * takes the four float values directly.
     */
    public static ZoomState create(ZoomState state) {
        return new ImmutableZoomState(state.getZoomRatio(), state.getMaxZoomRatio(),
                state.getMinZoomRatio(), state.getLinearZoom());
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
