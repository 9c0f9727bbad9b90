/*
 * Keeps a polling state for an AudioTrack's timestamps, with a timeout in microseconds that
 * setState picks for each state. On API levels below 19 no poller is built and the tracker is put
 * in state 3 for good, because reset only acts when a poller exists.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

import android.media.AudioTrack;

public final class AudioTimestampTracker {
    public final AudioTrackTimestamps timestampPoller;
    public long timeoutUs;
    public long lastUpdateTimeUs;
    public int state;
    public long resetPosition;
    public long resetTimestamp;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        if (Util.SDK_INT < 19) {
            this.timestampPoller = null;
            setState(3);
            return;
        }
        this.timestampPoller = new AudioTrackTimestamps(audioTrack);
        reset();
    }

    public void reset() {
        if (this.timestampPoller != null) {
            setState(0);
        }
    }

    public final void setState(int i) {
        this.state = i;
        // Timeouts are in microseconds: states 0 and 1 keep 5000, states 2 and 3 get 10000000,
        // state 4 gets 500000, and any other state throws.
        long j = 5000;
        if (i != 0) {
            if (i != 1) {
                if (i != 2 && i != 3) {
                    if (i != 4) {
                        throw new IllegalStateException();
                    }
                    j = 500000;
                } else {
                    j = 10000000;
                }
            }
        } else {
            // Entering state 0 clears the reset position, marks the reset timestamp unset with -1
            // and stores the current time in microseconds.
            this.resetPosition = 0L;
            this.resetTimestamp = -1L;
            this.lastUpdateTimeUs = System.nanoTime() / 1000;
        }
        this.timeoutUs = j;
    }
}
