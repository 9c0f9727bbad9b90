/*
 * Pairs a media type with an encoder name; forType picks the OMX AAC encoder name for AUDIO and
 * the OMX H.264 encoder name for every other type.
 */
package app.lens2;

import android.text.TextUtils;

import com.belrorix.camerakit.internal.MediaType;

public class CodecInfo {
    public final MediaType type;
    public final String codecName;

    public CodecInfo(MediaType type, String codecName) {
        this.type = type;
        this.codecName = codecName;
    }

    public static CodecInfo forType(MediaType type) {
        String codecName = type == MediaType.AUDIO
                ? "OMX.google.aac.encoder"
                : "OMX.google.h264.encoder";
        return new CodecInfo(type, codecName);
    }

    @Override
    public boolean equals(Object other) {
        // Types are compared by reference and names through TextUtils.equals, so two null names
        // count as equal.
        return other instanceof CodecInfo
                && type == ((CodecInfo) other).type
                && TextUtils.equals(codecName, ((CodecInfo) other).codecName);
    }

    @Override
    public String toString() {
        return String.format("CodecInfo{codecName=%s,type=%s}", codecName, type);
    }
}
