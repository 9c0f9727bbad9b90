package com.belrorix.camerakit.internal;

import app.lens2.Format;

/**
 * The player's checked failure. RendererBase.createRendererException makes the renderer kind
 * (type 1) with the renderer's index, the format it failed on and that format's support (4 when
 * unknown); MediaPlayer.seekRange declares it, PlaybackState holds it as the playback error and
 * MultiTypeDelegate receives it in onPlayerError.
 */
public final class r_2 extends Exception {
    public final int type;
    public final int rendererIndex;
    public final Format rendererFormat;
    public final int rendererFormatSupport;

    public r_2(int type, Throwable cause, int rendererIndex, Format rendererFormat, int rendererFormatSupport) {
        super(cause);
        this.type = type;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
    }
}
