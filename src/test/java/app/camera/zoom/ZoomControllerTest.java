/*
 * Checks how a zoom controller chooses between a ratio-based zoom control and one that crops the
 * sensor, based on what a Robolectric camera reports. A helper builds camera characteristics with
 * a fixed 4000 x 3000 active array and a maximum digital zoom of 4, adding a zoom ratio range only
 * when one is given. Each test builds a controller with an inline executor, so zoom state and crop
 * regions can be read right after a call. The last test covers the future returned by
 * `setZoomRatio`: a later call fails the earlier future, and a ratio out of range is rejected
 * without changing the published zoom state.
 */
package app.camera.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.ZoomState;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** Which zoom control a camera gets, and the zoom state the controller starts from. */
@RunWith(RobolectricTestRunner.class)
public class ZoomControllerTest {

    /**
     * Builds characteristics where only the optional zoom ratio range differs between tests; the
     * 4000 x 3000 array and the digital zoom limit of 4 set the numbers the crop assertions
     * expect.
     */
    private static CameraCharacteristicsCompat camera(Range<Float> zoomRatioRange) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        // When no range is passed, the key stays unset, and the controller then chooses
        // `CropZoomControl`, as the second test asserts.
        if (zoomRatioRange != null) {
            shadowOf(characteristics).set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, zoomRatioRange);
        }
        return new CameraCharacteristicsCompat(characteristics);
    }

    @Test
    public void cameraWithZoomRatioRangeZoomsByRatioWithinIt() {
        Camera2CameraControlImpl control = new Camera2CameraControlImpl();
        // `Runnable::run` runs posted work on the calling thread, so `zoomLiveData` already holds
        // the new state when the asserts read it.
        ZoomController controller = new ZoomController(control, camera(new Range<>(0.5f, 8f)), Runnable::run);

        assertTrue(controller.zoomControl instanceof RatioZoomControl);
        assertTrue(control.captureResultListeners.contains(controller.captureCallback));
        ZoomState state = controller.zoomLiveData.getValue();
        assertEquals(1f, state.getZoomRatio(), 0f);
        assertEquals(8f, state.getMaxZoomRatio(), 0f);
        assertEquals(0.5f, state.getMinZoomRatio(), 0f);
        // 9 is above the reported maximum of 8, so it is rejected.
        assertThrows(IllegalArgumentException.class, () -> controller.zoomRatio.setZoomRatio(9f));
    }

    @Test
    public void cameraWithoutZoomRatioRangeCropsTheSensorUpToMaxDigitalZoom() {
        ZoomController controller = new ZoomController(new Camera2CameraControlImpl(), camera(null), Runnable::run);

        assertTrue(controller.zoomControl instanceof CropZoomControl);
        assertEquals(4f, controller.zoomRatio.getMaxZoomRatio(), 0f);
        controller.zoomControl.setZoomRatio(2f, null);
        // At ratio 2 the crop is half of each side and centred: a 2000 x 1500 box with left (4000
        // - 2000) / 2 = 1000 and top (3000 - 1500) / 2 = 750, which gives right 3000 and bottom
        // 2250.
        assertEquals(new Rect(1000, 750, 3000, 2250), controller.zoomControl.getCropSensorRegion());
        controller.zoomRatio.setZoomRatio(4f);
        // Ratio 4 is the maximum here, so it maps to the top of the linear scale, 1.
        assertEquals(1f, controller.zoomRatio.getLinearZoom(), 1e-6f);
    }

    @Test
    public void pinchPublishesTheRatioAndCropsTheSensorUntilANewerPinchSupersedesIt() {
        ZoomController controller = new ZoomController(new Camera2CameraControlImpl(), camera(null), Runnable::run);

        ListenableFuture<Void> pinch = controller.setZoomRatio(2f);
        assertEquals(2f, controller.zoomLiveData.getValue().getZoomRatio(), 0f);
        assertEquals(new Rect(1000, 750, 3000, 2250), controller.zoomControl.getCropSensorRegion());
        // The publish and the crop happen at once, but the returned future is still pending at
        // this point.
        assertFalse(pinch.isDone());

        controller.setZoomRatio(4f);
        // The newer call completes the older future with an error, which `get` wraps in an
        // `ExecutionException`.
        ExecutionException superseded = assertThrows(ExecutionException.class, pinch::get);
        assertEquals("There is a new zoomRatio being set", superseded.getCause().getMessage());
        // 5 is above the crop control's maximum of 4, so the future fails with an
        // `IllegalArgumentException` as its cause.
        ExecutionException outOfRange = assertThrows(ExecutionException.class, () -> controller.setZoomRatio(5f).get());
        assertTrue(outOfRange.getCause() instanceof IllegalArgumentException);
        // The rejected ratio leaves the last accepted value, 4, as the published ratio.
        assertEquals(4f, controller.zoomLiveData.getValue().getZoomRatio(), 0f);
    }
}
