/*
 * Holds the state of one zip stream: its source callback, a TimestampAdjuster, a 64-byte bit
 * reader, flags, and a bytesRead count.
 */
package app.lens2;

import app.media.BitReader;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class ZipStreamState {
    public final StreamCallback source;
    public final TimestampAdjuster sink;
    public final BitReader buffer;

    /**
     * The three flags start false and bytesRead starts at 0; this class has no code that changes
     * them.
     */
    public boolean inflating;
    public boolean closed;
    public boolean finished;
    public long bytesRead;

    public ZipStreamState(StreamCallback source, TimestampAdjuster sink) {
        this.source = source;
        this.sink = sink;
        this.buffer = new BitReader(new byte[64], 5);
    }
}
