/*
 * Supplies a shared lazy state slot and a readiness check that reads playback fields by treating
 * this object as a VideoPlayer.
 */
package app.lens2;

public abstract class BaseSession3 implements Readiness {

    public final LazySlot state = new LazySlot();

    public BaseSession3() {
    }

    public final boolean isReady() {
        VideoPlayer player = (VideoPlayer) this;
        // The cast throws ClassCastException for any subclass that is not a VideoPlayer, and the
        // result is true only when all three playback conditions hold at once.
        return player.playbackInfo.windowIndex == 3 && player.playWhenReady && player.playbackState == 0;
    }
}
