/*
 * Exposes one flag, computed once at class load from the manufacturer and model that ExoPlayer's
 * Util reports.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

public abstract class DeviceUtils2 {
    public static final boolean isAmazon = "Amazon".equals(Util.MANUFACTURER) && ("".equals(Util.MODEL) || "".equals(Util.MODEL));
}
