package app.lens2;

import android.media.MediaFormat;

/** The format a codec is configured with when it starts. */
public final class FormatHolder {
    public final MediaFormat format;

    public FormatHolder(MediaFormat format) {
        this.format = format;
    }
}
