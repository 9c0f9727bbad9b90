package app.lens2;

import parsing.BitReader;

public final class ZipStreamState {
    public final StreamCallback source;
    public final SampleSink sink;
    public final BitReader buffer;

    public boolean inflating;
    public boolean closed;
    public boolean finished;
    public long bytesRead;

    public ZipStreamState(StreamCallback source, SampleSink sink) {
        this.source = source;
        this.sink = sink;
        this.buffer = new BitReader(new byte[64], 5);
    }
}
