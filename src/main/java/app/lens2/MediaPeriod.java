/*
 * Media period contract built around ExoPlayer TrackSelection: prepare it with a callback at a
 * position, select tracks into sample streams, then drive buffering, loading, discontinuity reads
 * and seeking, with isPrepared reporting readiness.
 */
package app.lens2;

import com.google.android.exoplayer2.trackselection.TrackSelection;

public interface MediaPeriod extends EventMarker4 {
  void prepare(SessionListener callback, long positionUs);

  void maybeThrowPrepareError() throws com.belrorix.camerakit.internal.k0_2;

  ParcelableItems getTrackGroups();

  long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags,
                    SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

  void discardBuffer(long positionUs, boolean byKeyframe);

  void reevaluateBuffer(long positionUs);

  long readDiscontinuity();

  long getBufferedPositionUs();

  long seekToUs(long positionUs, ByteRange2 parameters);

  long getNextLoadPositionUs();

  boolean seekInsideBuffer(long positionUs);

  long continueLoading(long positionUs);

  boolean isPrepared();
}
