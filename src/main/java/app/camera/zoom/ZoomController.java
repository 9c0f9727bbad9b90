/*
 * Tracks a camera's zoom ratio, publishes it as LiveData and forwards capture results to a zoom
 * implementation chosen from the camera characteristics. The constructor first picks that
 * implementation. It then builds a bounded ratio state from the implementation's limits, starts it
 * at 1.0, seeds the LiveData and registers the capture listener. A zoom request updates the shared
 * ratio state under its lock, publishes a snapshot, and returns a future that is resolved with
 * that snapshot.
 */
package app.camera.zoom;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.ZoomState;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ZoomController {

    public final Camera2CameraControlImpl camera;
    public final ZoomControl zoomControl;

    public final ZoomRatioState zoomRatio;
    public final MutableLiveData<ZoomState> zoomLiveData;
    public final Executor executor;
    /**
     * Returning false keeps this listener registered, so every later capture result reaches
     * zoomControl.
     */
    public Camera2CameraControlImpl.CaptureResultListener captureCallback =
            new Camera2CameraControlImpl.CaptureResultListener() {
                @Override
                public boolean onCaptureResult(TotalCaptureResult captureResult) {
                    zoomControl.onCaptureResult(captureResult);
                    return false;
                }
            };
    public boolean closed = false;

    public ZoomController(
            Camera2CameraControlImpl camera, CameraCharacteristicsCompat characteristic,
            Executor zoomControlExecutor) {
        this.camera = camera;
        executor = zoomControlExecutor;

        // Must run before zoomRatio is built, because the ratio bounds are read from this object.
        zoomControl = createZoomControl(characteristic);

        // Arguments go maximum first, then minimum.
        zoomRatio = new ZoomRatioState(zoomControl.getMaxZoomRatio(), zoomControl.getMinZoomRatio());
        zoomRatio.setZoomRatio(1.0f);
        zoomLiveData = new MutableLiveData<>(ImmutableZoomState.create(zoomRatio));

        // Registered last, so the listener never fires before zoomControl exists.
        camera.addCaptureResultListener(captureCallback);
    }

    // Uses the zoom ratio range on API 30+ when the camera reports one, otherwise crop-region zoom.
    public static ZoomControl createZoomControl(CameraCharacteristicsCompat characteristic) {
        final boolean isAndroid11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        // The check short-circuits, so below API 30 the range key, which exists only from API 30,
        // is never queried. A device on API 29, or one on API 30+ that reports no range, gets
        // crop-region zoom.
        final boolean compatZoomCondition = isAndroid11
                && characteristic.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null;

        return compatZoomCondition ? new RatioZoomControl(characteristic) : new CropZoomControl(characteristic);
    }

    /**
     * A pinch's zoom ratio: checked against the bounds and published at once; the returned future
     * completes when the camera shows it. A ratio out of bounds gives a failed future.
     */
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        ZoomState zoomState;
        // Setting the ratio and taking the snapshot under one lock means concurrent callers each
        // get a snapshot of their own ratio.
        synchronized (zoomRatio) {
            try {
                zoomRatio.setZoomRatio(ratio);
                zoomState = ImmutableZoomState.create(zoomRatio);
            } catch (IllegalArgumentException e) {
                // On a rejected ratio nothing is posted to the LiveData and no camera work starts.
                return Futures.immediateFailedFuture(e);
            }
        }
        // Observers receive the requested ratio before the camera has applied it.
        postZoomState(zoomState);
        return CallbackToFutureAdapter.getFuture(new ZoomRatioResolver(this, zoomState));
    }

    public final void postZoomState(ZoomState zoomState) {
        // LiveData allows setValue only on the main thread; other threads must use postValue,
        // which delivers the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomLiveData.setValue(zoomState);

        } else {
            zoomLiveData.postValue(zoomState);
        }
    }

    public interface ZoomControl {
        void onCaptureResult(TotalCaptureResult result);

        void addRequestOption(Camera2ImplConfig.Builder builder);

        void setZoomRatio(float zoomRatio, CallbackToFutureAdapter.Completer<Void> handle);

        Rect getCropSensorRegion();

        float getMaxZoomRatio();

        float getMinZoomRatio();

        void resetZoom();
    }
}
