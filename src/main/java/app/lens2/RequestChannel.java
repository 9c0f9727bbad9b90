/*
 * Contract to open MediaPeriods by MediaPeriodId, opaque token and a long, release them, and close
 * the channel.
 */
package app.lens2;

import com.google.android.exoplayer2.source.MediaPeriodId;

public interface RequestChannel {
    void close();

    MediaPeriod open(MediaPeriodId request, OpaqueToken opaqueToken, long j);

    void release(MediaPeriod mediaPeriod);
}
