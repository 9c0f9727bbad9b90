/*
 * Chooses one auto-exposure target fps range from the camera characteristics at construction time
 * and keeps it in fpsRange.
 */
package device.quirks;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import androidx.camera.core.impl.Quirk;

public class FpsRangeQuirk implements Quirk {

    /**
     * Null when the camera reports no ranges, or when no range has a scaled upper bound of 30.
     */
    public final Range<Integer> fpsRange;

    // Picks the range whose upper bound is 30 fps and whose lower bound is lowest;
    // bounds reported at 1000x scale are divided down first.
    public FpsRangeQuirk(CameraCharacteristicsCompat cameraCharacteristics) {

        Range[] arr = cameraCharacteristics
                .get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);

        Range<Integer> range = null;
        if (arr != null && arr.length != 0) {
            for (Range current : arr) {
                // Each bound is scaled on its own. For example, (15000, 30000) becomes (15, 30),
                // (7, 30) stays as it is, and (7, 30000) becomes (7, 30).
                Range<Integer> scaled = new Range<>((
                        (Integer) current.getLower() >= 1000 ? (Integer) current.getLower() / 1000 :
                                (Integer) current.getLower()),
                        ((Integer) current.getUpper() >= 1000 ? (Integer) current.getUpper() / 1000 :
                                (Integer) current.getUpper()));

                // The comparison is strictly less-than, so among equal lower bounds the first one
                // wins. For example, the list (15,30), (7,30), (7,30) keeps the second entry.
                if (scaled.getUpper() == 30 && (range == null || scaled.getLower() <
                        range.getLower())) {
                    range = scaled;
                }
            }
        }

        fpsRange = range;
    }
}
