/*
 * Seeks a VideoPlayer, within its current item, to a fixed fraction of its duration.
 */
package com.belrorix.lenses.videoplayer;

import kotlin.jvm.internal.Lambda;

import app.lens2.ExtensionCallback;
import app.lens2.UnitValue;
import lens.VideoPlayer;

public final class SeekFraction extends Lambda implements ExtensionCallback<VideoPlayer, UnitValue> {
    public final float fraction;

    public SeekFraction(float fraction) {
        // Arity 1 matches the single VideoPlayer argument of invoke.
        super(1);
        this.fraction = fraction;
    }

    @Override
    public UnitValue invoke(VideoPlayer player) {
        // The long cast truncates toward zero, so a duration of 9999 and a fraction of 0.5 give
        // 4999.
        long timeToSeek = (long) (player.getDuration() * fraction);
        player.seekTo(player.getItem(), timeToSeek);
        return UnitValue.INSTANCE;
    }
}
