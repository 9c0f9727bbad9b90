package com.belrorix.camerakit.internal;

import app.lens2.TrackOutput;
import app.media.ParsableByteArray;

/**
 * Base of the FLV tag readers: a tag's header is read first ({@link #t}); only when it names a
 * stream the reader takes is its payload read ({@link #y}) into the track output {@link #u}.
 */
public abstract class o6_2 {
    public final TrackOutput u;

    public o6_2(TrackOutput output) {
        this.u = output;
    }

    /** Reads the tag header; false when the payload is to be skipped. */
    public abstract boolean t(ParsableByteArray data) throws k0_2;

    /** Reads the payload at the tag's time; true when a sample was put out. */
    public abstract boolean y(ParsableByteArray data, long timeUs) throws k0_2;

    /** Reads one tag body; true when it put out a sample. */
    public final boolean v(ParsableByteArray data, long timeUs) throws k0_2 {
        return t(data) && y(data, timeUs);
    }
}
