/*
 * Zooms digitally by asking the camera for a centred crop of the active sensor array. setZoomRatio
 * turns a ratio into a crop rectangle and keeps the caller's completer. addRequestOption places
 * that rectangle in each capture request, and onCaptureResult completes the completer once a
 * finished request carries the same rectangle. A newer setZoomRatio or resetZoom fails a completer
 * that is still waiting.
 */
package app.camera.zoom;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Zoom through SCALER_CROP_REGION: a centred crop of the sensor, 1 up to the max digital zoom. */
public final class CropZoomControl implements ZoomController.ZoomControl {
    public final CameraCharacteristicsCompat characteristic;
    public Rect currentCropRect;
    public Rect pendingCropRect;
    public CallbackToFutureAdapter.Completer<Void> pendingHandle;

    public CropZoomControl(CameraCharacteristicsCompat characteristic) {
        this.characteristic = characteristic;
    }

    public Rect getSensorRect() {
        return characteristic.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    }

    /**
     * Width and height shrink by the ratio and the crop is centred. A 4000x3000 sensor at ratio 2
     * gives a 2000x1500 crop at left 1000 and top 750, that is Rect(1000, 750, 3000, 2250). Float
     * values are truncated to int.
     */
    public static Rect cropRect(Rect sensorRect, float zoomRatio) {
        float cropWidth = sensorRect.width() / zoomRatio;
        float cropHeight = sensorRect.height() / zoomRatio;
        float left = (sensorRect.width() - cropWidth) / 2f;
        float top = (sensorRect.height() - cropHeight) / 2f;
        return new Rect((int) left, (int) top, (int) (left + cropWidth), (int) (top + cropHeight));
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
        if (pendingHandle == null) {
            return;
        }
        // The request is done once a result shows the crop region that was asked for.
        Rect cropRect = result.getRequest().get(CaptureRequest.SCALER_CROP_REGION);
        // Rect.equals compares coordinates, so a result whose rectangle is a different object with
        // the same edges still completes the handle.
        if (pendingCropRect != null && pendingCropRect.equals(cropRect)) {
            pendingHandle.set(null);
            pendingHandle = null;
            pendingCropRect = null;
        }
    }

    @Override
    public void addRequestOption(Camera2ImplConfig.Builder builder) {
        if (currentCropRect != null) {
            builder.setCaptureRequestOption(CaptureRequest.SCALER_CROP_REGION, currentCropRect);
        }
    }

    @Override
    public void setZoomRatio(float zoomRatio, CallbackToFutureAdapter.Completer<Void> handle) {
        currentCropRect = cropRect(getSensorRect(), zoomRatio);
        // The older completer is failed before its field is overwritten, so its future does not
        // stay pending.
        if (pendingHandle != null) {
            pendingHandle.setException(new IllegalStateException("There is a new zoomRatio being set"));
        }
        pendingCropRect = currentCropRect;
        pendingHandle = handle;
    }

    @Override
    public Rect getCropSensorRegion() {
        return currentCropRect != null ? currentCropRect : getSensorRect();
    }

    @Override
    public float getMaxZoomRatio() {
        Float maxDigitalZoom = characteristic.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A missing key or a value below 1 yields 1. For example, 0.8 becomes 1.0 and 4.0 stays
        // 4.0.
        return maxDigitalZoom == null ? 1.0f : Math.max(maxDigitalZoom, 1.0f);
    }

    @Override
    public float getMinZoomRatio() {
        return 1.0f;
    }

    @Override
    public void resetZoom() {
        // With the crop cleared, addRequestOption adds no crop region and getCropSensorRegion
        // falls back to the full array.
        currentCropRect = null;
        pendingCropRect = null;
        if (pendingHandle != null) {
            pendingHandle.setException(new IllegalStateException("Camera is not active."));
            pendingHandle = null;
        }
    }
}
