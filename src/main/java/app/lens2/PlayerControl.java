// Missing from the first commit; VideoPlayer implements it: the player's control surface (media source,
// prepare, play/pause, seek, release, messages to the playback thread) and its position and timeline reads.
package app.lens2;

public interface PlayerControl {
    PlayerMessage createMessage(ItemCallback target);

    Timeline getCurrentTimeline();

    int getCurrentWindowIndex();

    void prepare(boolean reset);

    void release();

    void seekTo(int windowIndex, long positionMs);

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();

    long getCurrentPosition();

    long getPositionInternal();

    long getContentPosition();

    long getTotalBufferedDuration();

    void setPlayWhenReady(boolean playWhenReady);

    void setMediaSource(RequestChannel source);
}
