/*
 * Pairs a ParsableByteArray with flag bits that are passed to the FlagSet base constructor.
 */
package app.lens2;

import app.media.ParsableByteArray;

public final class SampleBuffer2 extends FlagSet {
    public final ParsableByteArray buffer;

    public SampleBuffer2( int flags, ParsableByteArray buffer) {
        super(flags);
        this.buffer = buffer;
    }
}
