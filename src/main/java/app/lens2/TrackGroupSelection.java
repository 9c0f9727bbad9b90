/*
 * Pairs an ExoPlayer TrackGroup with selected track indices and optional extra data. The varargs
 * constructor leaves data null, and both constructors keep the tracks array as passed, without
 * copying it.
 */
package app.lens2;

import com.google.android.exoplayer2.source.TrackGroup;

public final class TrackGroupSelection {
  public final TrackGroup trackGroup;
  public final int[] tracks;
  public final Object data;

  public TrackGroupSelection(TrackGroup group, int... tracks) {
    this.trackGroup = group;
    this.tracks = tracks;
    this.data = null;
  }

  public TrackGroupSelection(TrackGroup group, int[] tracks, Object data) {
    this.trackGroup = group;
    this.tracks = tracks;
    this.data = data;
  }
}
