/*
 * Holds two static sets that are filled once when the class loads: one device name, and a set of
 * feature codes.
 */
package device.quirks;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class CameraDeviceQuirks implements androidx.camera.core.impl.Quirk {
    public static final Set<Integer> supportedFeatures;
    public static final Set<String> blacklistedDevices;

    static {
        blacklistedDevices = new HashSet<>(Arrays.asList("heroqltevzw"));
        supportedFeatures = new HashSet<>();
        supportedFeatures.add(1);
        // On SDK 23 or lower, the feature set holds only 1.
        if(Build.VERSION.SDK_INT >= 24) {
            supportedFeatures.add(3);
        }

    }
}
