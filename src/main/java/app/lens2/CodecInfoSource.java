package app.lens2;

import android.media.MediaCodecInfo;

// Missing from the first commit; MediaHelper implements it (its @Override members below): the list of the device's codecs, their count and their feature checks.
public interface CodecInfoSource {
    boolean isSupported();

    int getSize();

    MediaCodecInfo getCodecInfo(int index);

    boolean hasSupportedFeature(String name, String mime, MediaCodecInfo.CodecCapabilities caps);

    boolean hasRequiredFeature(String name, String mime, MediaCodecInfo.CodecCapabilities caps);
}
