package device.quirks;

import c0.c0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PixelFocusQuirk implements c0_2 {

    public static final List<String> PIXEL_FOCUS_DEVICES;

    static {
        // Copied into an ArrayList, so unlike the other model lists this one can grow.
        PIXEL_FOCUS_DEVICES = new ArrayList<>(Arrays.asList("sunfish", "bramble", "redfin"));
    }
}
