/*
 * Builds fake cameras in Robolectric's camera service and checks which quirks
 * ColorUtil.buildCameraProcessors returns for them. Each fake camera gets a chosen hardware level
 * and the same list of auto-exposure frame-rate ranges, and is wrapped in
 * CameraCharacteristicsCompat. The first test expects a legacy camera to get an FpsRangeQuirk and
 * a full camera to get none. The second test sets the device name through ShadowBuild and expects
 * the device quirk at the full level but not at the limited one.
 */
package app.media.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.util.Range;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirks;
import androidx.test.core.app.ApplicationProvider;
import device.quirks.CameraDeviceQuirks;
import device.quirks.FpsRangeQuirk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The quirks that a camera of Robolectric's camera service gets from its hardware level and the device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceQuirksTest {

    /**
     * Counter for camera ids. Each call to camera() takes the next number, so several cameras made
     * in one test get their own ids in the shared camera service.
     */
    private int cameras;

    private CameraCharacteristicsCompat camera(int hardwareLevel) throws Exception {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, hardwareLevel);
        // The ranges are given scaled by 1000. The legacy test expects Range(7, 30), which is
        // (7000, 30000) divided by 1000. Of the two entries whose upper end is 30000, that one has
        // the lower floor.
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
                new Range[] {new Range<>(15000, 30000), new Range<>(7000, 30000), new Range<>(30000, 60000)});
        CameraManager manager = (CameraManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CAMERA_SERVICE);
        String id = String.valueOf(cameras++);
        shadowOf(manager).addCamera(id, characteristics);
        // The characteristics are read back through the manager under the new id, so the wrapper
        // holds the values as registered.
        return new CameraCharacteristicsCompat(manager.getCameraCharacteristics(id));
    }

    @Test
    public void legacyCameraGetsTheThirtyFpsRangeWithTheLowestFloor() throws Exception {
        Quirks quirks = ColorUtil.buildCameraProcessors(camera(CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY));

        assertEquals(new Range<>(7, 30), quirks.get(FpsRangeQuirk.class).fpsRange);
        // No device name is set in this test, so the legacy camera is expected to get the
        // frame-rate quirk only.
        assertNull(quirks.get(CameraDeviceQuirks.class));
        assertNull(ColorUtil.buildCameraProcessors(camera(CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL))
                .get(FpsRangeQuirk.class));
    }

    @Test
    public void listedDeviceGetsTheDeviceQuirkOnlyAtSupportedLevels() throws Exception {
        // The device name is set before any camera is built, because the test expects the device
        // quirk to depend on it.
        ShadowBuild.setDevice("HEROQLTEVZW");

        assertNotNull(ColorUtil.buildCameraProcessors(camera(CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL))
                .get(CameraDeviceQuirks.class));
        assertNull(ColorUtil.buildCameraProcessors(camera(CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED))
                .get(CameraDeviceQuirks.class));
    }
}
