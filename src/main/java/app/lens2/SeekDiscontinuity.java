// Missing from the first commit; VideoPlayer.seekTo sends it to its listeners (there as
// LensOperator.RESERVED_20, a constant of another class that is no ActionListener2): a position
// discontinuity with reason 1, a seek (reasons as ChangeNotifier passes them to ValueBinder's kind 1).
package app.lens2;

public final class SeekDiscontinuity implements ActionListener2 {
    public static final SeekDiscontinuity INSTANCE = new SeekDiscontinuity();

    @Override
    public void handle(PlaybackListener listener) {
        listener.onPlaybackStateChanged(1);
    }
}
