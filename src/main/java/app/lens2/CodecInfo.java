package app.lens2;

import android.text.TextUtils;

import com.belrorix.camerakit.internal.b2_2;

public class CodecInfo {
    public final b2_2 type;
    public final String codecName;

    public CodecInfo(b2_2 type, String codecName) {
        this.type = type;
        this.codecName = codecName;
    }

    public static CodecInfo forType(b2_2 type) {
        String codecName = type == b2_2.AUDIO
                ? "OMX.google.aac.encoder"
                : "OMX.google.h264.encoder";
        return new CodecInfo(type, codecName);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CodecInfo
                && type == ((CodecInfo) other).type
                && TextUtils.equals(codecName, ((CodecInfo) other).codecName);
    }

    @Override
    public String toString() {
        return String.format("CodecInfo{codecName=%s,type=%s}", codecName, type);
    }
}
