/*
 * Zooms through the camera's own zoom ratio control rather than through a crop. setZoomRatio
 * stores the ratio and the caller's completer, and addRequestOption writes the current ratio into
 * every capture request. onCaptureResult completes the completer when a finished request carries
 * the same ratio. A newer setZoomRatio or resetZoom fails a completer that is still waiting.
 */
package app.camera.zoom;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Zoom through CONTROL_ZOOM_RATIO (API 30+), within the camera's reported zoom ratio range. */
public final class RatioZoomControl implements ZoomController.ZoomControl {
    public final CameraCharacteristicsCompat characteristic;
    public final Range<Float> zoomRatioRange;
    public float currentZoomRatio = 1.0f;
    public CallbackToFutureAdapter.Completer<Void> pendingHandle;
    public float pendingZoomRatio = 1.0f;

    public RatioZoomControl(CameraCharacteristicsCompat characteristic) {
        this.characteristic = characteristic;
        // The minimum and maximum zoom ratios come from this range, which is read once at
        // construction.
        this.zoomRatioRange = characteristic.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
        if (pendingHandle == null) {
            return;
        }
        // The request is done once a result shows the ratio that was asked for.
        Float ratio = result.getRequest().get(CaptureRequest.CONTROL_ZOOM_RATIO);
        // The boxed Float is unboxed, and the check is an exact float match against the value this
        // class put in the request.
        if (ratio != null && ratio == pendingZoomRatio) {
            pendingHandle.set(null);
            pendingHandle = null;
        }
    }

    @Override
    public void addRequestOption(Camera2ImplConfig.Builder builder) {
        // The option is always written, so requests made before any setZoomRatio carry the default
        // ratio of 1.0.
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, currentZoomRatio);
    }

    @Override
    public void setZoomRatio(float zoomRatio, CallbackToFutureAdapter.Completer<Void> handle) {
        currentZoomRatio = zoomRatio;
        if (pendingHandle != null) {
            pendingHandle.setException(new IllegalStateException("There is a new zoomRatio being set"));
        }
        pendingZoomRatio = zoomRatio;
        pendingHandle = handle;
    }

    @Override
    public Rect getCropSensorRegion() {
        // The reported crop region is always the full active array, because the camera applies the
        // zoom through the ratio.
        return characteristic.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    }

    @Override
    public float getMaxZoomRatio() {
        return zoomRatioRange.getUpper();
    }

    @Override
    public float getMinZoomRatio() {
        return zoomRatioRange.getLower();
    }

    @Override
    public void resetZoom() {
        // Returning to ratio 1 means later requests ask for no zoom.
        currentZoomRatio = 1.0f;
        if (pendingHandle != null) {
            pendingHandle.setException(new IllegalStateException("Camera is not active."));
            pendingHandle = null;
        }
    }
}
