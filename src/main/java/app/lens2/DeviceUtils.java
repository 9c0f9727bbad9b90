package app.lens2;

import android.os.Build;

public abstract class DeviceUtils {

    public static final boolean isEmulator;

    static {
        String buildTags = Build.FINGERPRINT;
        isEmulator = buildTags != null && TextKt.startsWith(buildTags, "generic", false, 2);
    }
}
