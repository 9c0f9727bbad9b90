package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the sources that write their bytes to a sink, len bytes at a time. */
public abstract class ByteWriter {
    public ByteWriter(DefaultConstructorMarker marker) {
    }

    public abstract int writeTo(ByteSink3 sink, int len);
}
