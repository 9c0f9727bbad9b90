/*
 * Pairs an AudioTrack with an AudioTimestamp created once per instance; the three public long
 * timing fields start at zero, and nothing in this class writes them.
 */
package app.lens2;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestamps {

    // constructor parameter
    public final AudioTrack track;

    // Initialized in constructor
    public final AudioTimestamp timestamp;

    public long baseNanos;

    public  long resumeBaseNanos;

    public  long lastPosition;

    public AudioTrackTimestamps(AudioTrack audioTrack) {
        track = audioTrack;
        timestamp = new AudioTimestamp();
    }



}
