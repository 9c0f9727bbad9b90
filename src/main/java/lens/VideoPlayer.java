package lens;

/**
 * The player DefaultVideoPlayerView holds (its getPlayer()) and hands to the actions passed to
 * subscribeToPlayer, such as SeekFraction.
 */
public interface VideoPlayer {
    /** The length of the current item in milliseconds. */
    long getDuration();

    /** The index of the item being played. */
    int getItem();

    /** Moves playback of the given item to the position in milliseconds. */
    void seekTo(int item, long positionMs);

    /** Sets the playback volume, 0.0 (muted) to 1.0 (LensStateFunction kind 1). */
    void setVolume(float volume);
}
