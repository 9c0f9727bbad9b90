// Missing from the first commit; VideoPlayer, ChangeNotifier and LensTaskFunction's kind 14 need it:
// one playback listener of the player and whether it was released (released listeners get no calls).
package app.lens2;

public final class ListenerHolder {
    public final PlaybackListener listener;
    public boolean released;

    public ListenerHolder(PlaybackListener listener) {
        this.listener = listener;
    }
}
