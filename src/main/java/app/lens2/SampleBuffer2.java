package app.lens2;

import app.parsing.ParsableBuffer;

public final class SampleBuffer2 extends FlagSet {
    public final ParsableBuffer buffer;

    public SampleBuffer2( int flags, ParsableBuffer buffer) {
        super(flags);
        this.buffer = buffer;
    }
}
