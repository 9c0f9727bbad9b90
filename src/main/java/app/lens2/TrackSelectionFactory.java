package app.lens2;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;

// Missing from the first commit; TrackSelectionHelper(Context) and UriDataRouterMoved's createVideoStream
// build it with no arguments and hand it to the track selector as its selection factory: ExoPlayer's
// AdaptiveTrackSelection.Factory (default bandwidth and buffer thresholds), served by the library.
public final class TrackSelectionFactory extends AdaptiveTrackSelection.Factory {
}
