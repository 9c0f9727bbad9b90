package app.camera.zoom;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Hands the completer of a zoom ratio request to a ZoomRatioTask on the controller's executor.
 */
public final class ZoomRatioResolver implements CallbackToFutureAdapter.Resolver<Void> {
    public final ZoomController controller;
    public final ZoomState zoomState;

    public ZoomRatioResolver(ZoomController controller, ZoomState zoomState) {
        this.controller = controller;
        this.zoomState = zoomState;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> handle) {
        // The handle goes to the task on the controller's executor. This method only
        // schedules the task and returns the label.
        controller.executor.execute(new ZoomRatioTask(controller, handle, zoomState));
        return "setZoomRatio";
    }
}
