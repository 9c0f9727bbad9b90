/*
 * Static color, camera, theme, media-format and Binder helpers with no shared state between them.
 * srgbToLinear and linearToSrgb are a matched pair of sRGB transfer curves, and blendColors uses
 * them so that RGB is interpolated in linear light. buildCameraProcessors reads the camera's
 * hardware level and returns a Quirks list that may be empty. The remaining methods each stand
 * alone: theme attribute lookup, alpha compositing, MediaFormat fields, a Binder-identity retry
 * and null-tolerant equality.
 */
package app.media.util;

import android.content.Context;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.media.MediaFormat;
import android.os.Binder;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import androidx.camera.core.impl.Quirks;

import device.quirks.CameraDeviceQuirks;
import device.quirks.FpsRangeQuirk;

import androidx.core.graphics.ColorUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import script.ValueCallable;

import com.google.android.material.resources.MaterialAttributes;

public class ColorUtil {
    /**
     * Piecewise sRGB decode: a straight-line segment up to 0.04045 and a 2.4 power curve above it;
     * for example, 0.5 gives ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214.
     */
    public static float srgbToLinear(float f) {
        if (f <= 0.04045f) {
            return f / 12.92f;
        }
        return (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Inverse of srgbToLinear, with an exponent of about 1/2.4, so 0.214 maps back to about 0.5
     * and values up to 0.0031308 are only scaled by 12.92.
     */
    public static float linearToSrgb(float f) {
        if (f <= 0.0031308f) {
            return f * 12.92f;
        }
        return (float) ((Math.pow((double) f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    /**
     * Interpolates between two ARGB colors, blending the color channels in linear space.
     */
    public static int blendColors(float f, int i, int i2) {
        // Equal colors return at once and skip the float round trip.
        if (i == i2) {
            return i;
        }
        // Alpha is interpolated directly, while R, G and B are interpolated in linear space and
        // re-encoded. Blending black and white at f = 0.5 gives linear 0.5, which encodes to about
        // 0.735 and so to 188 rather than 128.
        float f2 = ((float) ((i >> 24) & 255)) / 255.0f;
        float f3 = ((float) ((i >> 16) & 255)) / 255.0f;
        float f4 = ((float) ((i >> 8) & 255)) / 255.0f;
        float f5 = ((float) (i & 255)) / 255.0f;
        float f6 = srgbToLinear(f3);
        float f7 = srgbToLinear(f4);
        float f8 = srgbToLinear(f5);
        float f9 = ((float) ((i2 >> 24) & 255)) / 255.0f;
        float f10 = f2 + ((f9 - f2) * f);
        float linear = f6 + (f * (srgbToLinear(((float) ((i2 >> 16) & 255)) / 255.0f) - f6));
        float linear2 = f7 + (f * (srgbToLinear(((float) ((i2 >> 8) & 255)) / 255.0f) - f7));
        float linear3 = f8 + (f * (srgbToLinear(((float) (i2 & 255)) / 255.0f) - f8));
        // The channels are rounded back to 0..255 and packed in ARGB order, with alpha in the top
        // byte.
        return (Math.round(linearToSrgb(linear3) * 255.0f) | (Math.round(f10 * 255.0f) << 24) | (Math.round(linearToSrgb(linear) * 255.0f) << 16) | (Math.round(linearToSrgb(linear2) * 255.0f) << 8));
    }

    /**
     * Adds FpsRangeQuirk only for LEGACY hardware. Adds CameraDeviceQuirks only when the
     * lower-cased device name is in blacklistedDevices and the hardware level is in
     * supportedFeatures.
     */
    public static Quirks buildCameraProcessors(CameraCharacteristicsCompat camera) {
        ArrayList processors = new ArrayList<>();
        boolean isHardwareLevelLegacy = false;
        Integer i = camera.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (i != null && i == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            isHardwareLevelLegacy = true;
        }
        if (isHardwareLevelLegacy) {
            processors.add(new FpsRangeQuirk(camera));
        }
        Integer hardwareLevel = camera.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel != null) {
        }
        // Throws when the hardware level is missing, before the device is checked.
        int hardwareLevel2 = camera.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        boolean shouldAddCameraDeviceQuirk = false;
        // Locale.US keeps the lower-casing the same whatever the user's locale is.
        if (CameraDeviceQuirks.blacklistedDevices.contains(Build.DEVICE.toLowerCase(Locale.US))) {
            if (CameraDeviceQuirks.supportedFeatures.contains(hardwareLevel2)) {
                shouldAddCameraDeviceQuirk = true;
            }
        }
        if (shouldAddCameraDeviceQuirk) {
            processors.add(new CameraDeviceQuirks());
        }
        return new Quirks(processors);
    }

    /**
     * Returns the resolved attribute's raw data word, or fallbackValue when the theme does not
     * resolve the attribute.
     */
    public static int resolveDataAttr(Context context, int attrRes, int fallbackValue) {
        TypedValue resolved = MaterialAttributes.resolve(context, attrRes);
        return resolved != null ? resolved.data : fallbackValue;
    }

    public static int getViewAttrName(View view, int attrName) {
        return MaterialAttributes.resolveOrThrow(view.getContext(), attrName, view.getClass().getCanonicalName());
    }

    /**
     * Scales the foreground alpha and then composites it over the background. For example, alpha
     * 255 with factor 0.5 gives Math.round(127.5) = 128 before compositing.
     */
    public static int withAlphaFactor(int backgroundColor, int color, float alphaFactor) {
        int alpha = Math.round(((float) Color.alpha(color)) * alphaFactor);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color, alpha), backgroundColor);
    }

    /**
     * A value of -1 leaves the key unset, so the format keeps whatever it already holds.
     */
    public static void setOptionalInt(MediaFormat mediaFormat, String name, int value) {
        if (value != -1) {
            mediaFormat.setInteger(name, value);
        }
    }


    /**
     * The entries become keys csd-0, csd-1 and so on in list order; ByteBuffer.wrap shares each
     * array instead of copying it.
     */
    public static void setCodecSpecificData(MediaFormat format, List<byte[]> initializationData) {
        for (int i = 0; i < initializationData.size(); i++) {
            format.setByteBuffer("csd-" + i, ByteBuffer.wrap(initializationData.get(i)));
        }
    }

    /**
     * The call runs with the caller's identity first. Only a SecurityException triggers a second
     * attempt with the Binder identity cleared, and the finally block restores the identity even
     * if that attempt throws.
     */
    public static <V> V callWithClearedIdentity(ValueCallable<V> callable) {
        try {
            return (V) callable.call();
        } catch (SecurityException unused) {
            long identity = Binder.clearCallingIdentity();
            try {
                return (V) callable.call();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }

    /**
     * The same reference, including both being null, counts as equal. Otherwise the first
     * argument's equals decides, so a null first argument with a non-null second returns false.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return obj.equals(obj2);
    }
}
