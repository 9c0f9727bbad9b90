/*
 * Holds three device names in a static list. Copying them into an ArrayList makes the list
 * resizable, so callers can add or remove entries.
 */
package device.quirks;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PixelFocusQuirk implements Quirk {

    public static final List<String> PIXEL_FOCUS_DEVICES;

    static {
        PIXEL_FOCUS_DEVICES = new ArrayList<>(Arrays.asList("sunfish", "bramble", "redfin"));
    }
}
