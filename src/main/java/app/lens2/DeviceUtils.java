/*
 * Decides once, at class load, whether Build.FINGERPRINT starts with "generic". A null fingerprint
 * gives false.
 */
package app.lens2;

import kotlin.text.StringsKt;

import android.os.Build;

public abstract class DeviceUtils {

    public static final boolean isEmulator;

    static {
        String buildTags = Build.FINGERPRINT;
        // The false argument makes the prefix match case-sensitive.
        isEmulator = buildTags != null && StringsKt.startsWith(buildTags, "generic", false);
    }
}
