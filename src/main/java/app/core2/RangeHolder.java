/*
 * Copies the fpsRange of an FpsRangeQuirk from the given Quirks at construction, and range stays
 * null when no such quirk is present.
 */
package app.core2;

import android.util.Range;

import androidx.camera.core.impl.Quirks;

import device.quirks.FpsRangeQuirk;

public class RangeHolder {

    public final Range<Integer> range;

    public RangeHolder(Quirks injector) {
        FpsRangeQuirk quirk = injector.get(FpsRangeQuirk.class);
        if(quirk == null) {
            range = null;
        } else {
            range = quirk.fpsRange;
        }
    }

}
