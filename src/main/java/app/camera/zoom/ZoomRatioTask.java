package app.camera.zoom;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runs on the controller's executor: publishes the requested zoom state and hands the ratio with
 * its completer to the zoom control, which completes it once a capture result shows the ratio.
 */
public final class ZoomRatioTask implements Runnable {
    public final ZoomController controller;
    public final CallbackToFutureAdapter.Completer<Void> handle;
    public final ZoomState zoomState;

    public ZoomRatioTask(ZoomController controller, CallbackToFutureAdapter.Completer<Void> handle, ZoomState zoomState) {
        this.controller = controller;
        this.handle = handle;
        this.zoomState = zoomState;
    }

    @Override
    public void run() {
        if (controller.closed) {
            handle.setException(new IllegalStateException("Camera is not active."));
            return;
        }
        controller.postZoomState(zoomState);
        controller.zoomControl.setZoomRatio(zoomState.getZoomRatio(), handle);
    }
}
