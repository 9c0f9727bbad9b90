/*
 * BitrateSeekMap built from two longs plus an MPEG audio header's bitrate and frame size.
 * getCurrentTime always returns -1, and scaleTime converts a position to microseconds.
 */
package app.lens2;

import com.google.android.exoplayer2.audio.MpegAudioUtil;

public final class SeekMapImpl extends BitrateSeekMap implements TimeSource2 {
    public SeekMapImpl(long j, long j2, MpegAudioUtil.Header seekInfo) {
        super(j, j2, seekInfo.bitrate, seekInfo.frameSize);
    }

    @Override
    public long getCurrentTime() {
        return -1L;
    }

    @Override
    public long scaleTime(long j) {
        return positionToTimeUs(j);
    }
}
