/*
 * Receives one sample's two long values, a Format and a MediaFormat.
 */
package app.lens2;

import android.media.MediaFormat;

public interface MediaSampleSink {
    void onMediaSample(long first, long second, Format format, MediaFormat mediaFormat);
}
