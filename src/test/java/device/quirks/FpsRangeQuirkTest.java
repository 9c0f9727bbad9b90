/*
 * Checks how FpsRangeQuirk chooses an fps range from the AE target ranges a camera reports.
 * quirkFor sets those ranges on shadow camera characteristics and builds the quirk through
 * CameraCharacteristicsCompat, so each test only reads the chosen fpsRange.
 */
package device.quirks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The fps range the quirk picks from a camera's reported AE target ranges. */
@RunWith(RobolectricTestRunner.class)
public class FpsRangeQuirkTest {

    private static FpsRangeQuirk quirkFor(Range<Integer>... ranges) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, ranges);
        return new FpsRangeQuirk(new CameraCharacteristicsCompat(characteristics));
    }

    @Test
    public void picksTheLowestRangeEndingAtThirtyAfterScalingDown() {
        // (30, 60) ends above thirty and is passed over; (7, 30) must win over the entry given as
        // (15000, 30000).
        FpsRangeQuirk quirk = quirkFor(new Range<>(15000, 30000), new Range<>(7, 30), new Range<>(30, 60));
        assertEquals(new Range<>(7, 30), quirk.fpsRange);
    }

    @Test
    public void noRangeWhenNoneEndsAtThirty() {
        // Neither range ends at thirty, so nothing is chosen and the field stays null.
        assertNull(quirkFor(new Range<>(30, 60), new Range<>(15, 24)).fpsRange);
    }
}
