/*
 * Derives an AudioTrack's playback position in frames from its 32-bit playback head. It extends
 * the head to 64 bits by counting wraps, offsets it after passthrough pauses, and returns the last
 * value while older platforms briefly report zero during playback. The constructor looks up
 * getLatency by reflection on API 18 and above. audioTrack and sampleRate must be set before
 * positions are queried.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.util.Objects;

/** Tracks the playback head position of an {@link AudioTrack}. */
public final class AudioTrackTimestampTracker {
  public final Callback4 listener;
  public int sampleRate;
  public long passthroughOffset;
  public int lastPlayState;
  public int bufferSize;
  
  public int underrunCount;
  public long stallStartRealtime;
  
  public long headWrapCount;
  public long lastHeadPosition;
  public long stopPosition;
  public boolean passthrough;
  public boolean hasStarted;
  public boolean isRunning;
  public long basePositionUs;
  public long playingSinceRealtimeUs;
  public AudioTrack audioTrack;
  public long endPositionUs;
  public int frameSize;
  public AudioTimestampTracker timestampHolder;
  public Method getLatencyMethod;
  public long lastSampleTime;
  public long lastSystemTime;
  public long lastSystemTimeUs;
  public long lastPlayheadCheckUs;
  public final long[] latencySamples;
  
  public AudioTrackTimestampTracker(Callback4 listener)
  {
    this.listener = listener;
    if (Util.SDK_INT >= 18) {
      try
      {
        // Platforms without getLatency make this lookup fail quietly, leaving getLatencyMethod
        // null.
        getLatencyMethod = AudioTrack.class.getMethod("getLatency", new Class[0]);
      }
      catch (NoSuchMethodException e) {}
    }
    latencySamples = new long[10];
  }
  
  public final long getCurrentPositionUs() {
    Objects.requireNonNull(audioTrack);
    // Every value returned here is a frame count, not microseconds.
    if (playingSinceRealtimeUs != -9223372036854775807L)
    {
      // While playingSinceRealtimeUs is set, the position is extrapolated from wall time. For
      // example, 500000 us at 48000 Hz adds 24000 frames, and the result is capped at
      // endPositionUs.
      long elapsedTimeUs = (SystemClock.elapsedRealtime() * 1000L - playingSinceRealtimeUs) * sampleRate / 1000000L;
      return Math.min(endPositionUs, basePositionUs + elapsedTimeUs);
    }
    int playState = audioTrack.getPlayState();
    // State 1 is PLAYSTATE_STOPPED, which reports position zero.
    if (playState == 1) {
      return 0L;
    }

    // The head is an unsigned 32-bit count, so it is masked to keep it non-negative.
    long headPosition = audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;
    if (passthrough)
    {
      // A paused passthrough track that reads zero continues counting from the last head position.
      if ((playState == 2) && (headPosition == 0L)) {
        passthroughOffset = lastHeadPosition;
      }
      headPosition += passthroughOffset;
    }
    if (Util.SDK_INT <= 29)
    {

      // A zero head while playing, after earlier nonzero output, counts as a stall: the last
      // position is returned and the stall start is recorded only once.
      if ((headPosition == 0L) && (lastHeadPosition > 0L) && (playState == 3))
      {
        if (stallStartRealtime == -9223372036854775807L) {
          stallStartRealtime = SystemClock.elapsedRealtime();
        }
        return lastHeadPosition;
      }
      stallStartRealtime = -9223372036854775807L;
    }

    // A falling head means it wrapped past 2^32. For example, one wrap with head 10 gives
    // 4294967306.
    if (lastHeadPosition > headPosition) {
      headWrapCount += 1L;
    }
    lastHeadPosition = headPosition;
    return headPosition + (headWrapCount << 32);
  }
  
  public boolean hasReached(long positionUs) {
    // True when the given position lies beyond the current head, or when a passthrough track is
    // paused at position zero.
    return (positionUs > getCurrentPositionUs()) || ((passthrough) && (audioTrack.getPlayState() == 2) && (getCurrentPositionUs() == 0L));
  }
  
  /**
   * For example, 48000 frames at 48000 Hz gives 1000000. A zero sampleRate throws
   * ArithmeticException.
   */
  public final long framesToUs(long frameCount) { return frameCount * 1000000L / sampleRate; }
  
}
