/*
 * Probes with Class.forName at class load for libcore.io.Memory and for Robolectric.
 * isAndroidDevice is true only when the first class loads and the second does not, so code running
 * under Robolectric is not treated as a device. Any Throwable during a probe leaves that class
 * null.
 */
package app.lens2;

public abstract class PlatformDetector {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    public static boolean isAndroidDevice() {
        return memoryClass != null && !robolectricPresent;
    }

    static {
        Class<?> robolectric = null;
        Class<?> memory = null;
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch(Throwable ignored) {
        }

        memoryClass = memory;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch(Throwable ignored) {
        }

        robolectricPresent = robolectric != null;
    }
}
