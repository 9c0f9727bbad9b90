package device.quirks;

import android.os.Build;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The quirks of the device the app runs on, loaded once from its model and device names.
 */
public final class DeviceQuirks {
    private static final Quirks QUIRKS = new Quirks(load());

    private DeviceQuirks() {
    }

    /** The quirk of the given type if this device has it, else null. */
    public static <T extends Quirk> T get(Class<T> quirkClass) {
        return QUIRKS.get(quirkClass);
    }

    private static List<Quirk> load() {
        List<Quirk> quirks = new ArrayList<>();
        String model = Build.MODEL == null ? "" : Build.MODEL.toUpperCase(Locale.US);
        String device = Build.DEVICE == null ? "" : Build.DEVICE.toLowerCase(Locale.US);
        if (Nexus4Quirk.NEXUS_4_MODELS.contains(model)) {
            quirks.add(new Nexus4Quirk());
        }
        if (SamsungCameraQuirk.SAMSUNG_MODELS.contains(model)) {
            quirks.add(new SamsungCameraQuirk());
        }
        if (PixelFocusQuirk.PIXEL_FOCUS_DEVICES.contains(device)) {
            quirks.add(new PixelFocusQuirk());
        }
        return quirks;
    }
}
