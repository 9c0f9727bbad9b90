/*
 * Forwards one player-state change to a listener, choosing the callback by kind and reading the
 * notifier's fields at the moment handle runs rather than at construction. Kinds 0 to 5 map to
 * timeline, playback state, metadata, track selection, loading and play-when-ready; any other kind
 * reports a shuffle-mode change.
 */
package app.lens2;

import com.belrorix.camerakit.internal.h1_2;

public final class ValueBinder implements ActionListener2 { public final int kind; public final ChangeNotifier source;

  public ValueBinder(ChangeNotifier notifier, int type) {
    this.kind = type;
    // The switch has only a default branch, so source is assigned for every type.
    switch (type) {
      default:
        this.source = notifier;
        break;
    }
  }

  @Override
  public final void handle(PlaybackListener listener) {
    switch (this.kind) {
      case 0:
        listener.onTimelineChanged(
                this.source.previousState.timeline, this.source.mode);
        break;
      case 1:
        listener.onPlaybackStateChanged(this.source.limit);
        break;
      case 2:
        listener.onMetadataUpdate(
                this.source.previousState.trackGroups);
        break;
      case 3:
        // The manifest target is cast to h1_2, so a target of another type throws
        // ClassCastException.
        listener.onTrackSelectionChanged(
                this.source.previousState.trackSelectionState,
                (h1_2) this.source.previousState.manifest.target);
        break;
      case 4:
        listener.onLoadingChanged(
                this.source.previousState.loading);
        break;
      case 5:
        listener.onPlayWhenReadyChanged(
                this.source.isEnabled, this.source.previousState.windowIndex);
        break;
      default:
        // Shuffle is reported as on only when windowIndex equals 3; any other value passes false.
        listener.onShuffleModeChanged(
                this.source.previousState.windowIndex == 3);
        break;
    }
  }
}
