package app.lens2;

public final class TrackGroupSelection {
  public final TrackSet trackGroup;
  public final int[] tracks;
  public final Object data;

  public TrackGroupSelection(TrackSet group, int... tracks) {
    this.trackGroup = group;
    this.tracks = tracks;
    this.data = null;
  }

  public TrackGroupSelection(TrackSet group, int[] tracks, Object data) {
    this.trackGroup = group;
    this.tracks = tracks;
    this.data = data;
  }
}
