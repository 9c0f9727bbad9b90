package app.lens2;

import android.media.MediaFormat;

/** The format keys the encoders check, and what kind of track a format is for. */
public final class MediaFormats {
    public static final String[] KEYS = {"mime", "sample-rate", "channel-count", "width", "height"};

    public static boolean isVideo(MediaFormat format) {
        String mime = format.getString("mime");
        return mime != null && mime.startsWith("video/");
    }
}
