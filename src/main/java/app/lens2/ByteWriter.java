package app.lens2;

import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the sources that write their bytes to a sink, len bytes at a time. */
public abstract class ByteWriter {
    /** The last writeTo's result and the IOException that stopped a read (SegmentBuffer.readInto). */
    public int result;
    public IOException error;

    public ByteWriter(DefaultConstructorMarker marker) {
    }

    public abstract int writeTo(ByteSink3 sink, int len) throws IOException;
}
