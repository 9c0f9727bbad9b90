/*
 * Adapts either a buffered source or a plain buffer to java.io.InputStream, picking the behaviour
 * on each call from the kind set by the constructor. For a buffered source, every read checks the
 * closed flag and then, if the internal buffer is empty, refills it once with up to 8192 bytes, so
 * one read returns at most what that refill brought. For a plain buffer, reads only drain bytes
 * already present, and close does nothing.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import common.ReactiveUtilsKt;
import java.io.IOException;
import java.io.InputStream;

public final class BufferInputStream2 extends InputStream {
    // kind 0 reads from a BufferedSourceImpl, kind 1 directly from a Buffer.
    public final Object source;
    public final int kind;

    public  BufferInputStream2(BufferedSourceImpl source) {
        super();
        kind = 0;
        this.source = source;
       }
    public  BufferInputStream2(Buffer source) {
        super();
        kind = 1;
        this.source = source;
    }

    public int available() throws IOException {
        switch (kind){
            case 0:
                BufferedSourceImpl source1 = (BufferedSourceImpl) source;
                if (source1.closed) {
                    throw new IOException("closed");
                } else {
                    // The buffered size is a long, so it is capped before the cast to keep the int
                    // from wrapping; for example, 3,000,000,000 buffered bytes report as
                    // 2147483647.
                    return (int)Math.min(source1.buffer.size, (long)Integer.MAX_VALUE);
                }
            case 1:
            default:
                Buffer buffer = (Buffer) source;
                return (int) Math.min(buffer.size, (long) Integer.MAX_VALUE);
        }
    }

    public void close() throws IOException {
        // For a plain buffer, close returns without doing anything.
        if (this.kind == 0) {
            ((BufferedSourceImpl)source).close();
        }
    }

    public int read() throws IOException {
        int kind = this.kind;
       switch (kind) {
           case 0: {
               BufferedSourceImpl source = (BufferedSourceImpl) this.source;
               if (source.closed) {
                   throw new IOException("closed");
               } else {
                   Buffer buffer = source.buffer;
                   // An empty buffer triggers one refill, and a -1 from that upstream read means
                   // end of stream, so -1 is returned. Masking with 255 turns a signed byte such
                   // as -1 into 255, which keeps results in 0..255.
                   return buffer.size != 0L || source.source.read(buffer, 8192L) != -1L ? ((BufferedSourceImpl) this.source).buffer.readByte() & 255 : -1;
               }
           }
           case 1:
           default:
               Buffer buffer =(Buffer)source;
               return  buffer.size > 0L? buffer.readByte() & 255 : -1;
       }
    }

    public String toString() {
        switch (kind) {
            case 0:
                return (BufferedSourceImpl)source + ".inputStream()";
            default:
                return (Buffer)source + ".inputStream()";
        }
    }

    public int read(byte[] data, int offset, int byteCount) throws IOException {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(data, "data");
                if (((BufferedSourceImpl)source).closed) {
                    throw new IOException("closed");
                } else {
                    ReactiveUtilsKt.checkBounds((long)data.length, (long)offset, (long)byteCount);
                    BufferedSourceImpl source = (BufferedSourceImpl) this.source;
                    Buffer buffer = source.buffer;
                    // Returns -1 only when the buffer is empty and the refill reports end of
                    // stream; otherwise it copies from whatever the buffer now holds.
                    return buffer.size == 0L && source.source.read(buffer, 8192L) == -1L ? -1 : ((BufferedSourceImpl) this.source).buffer.read(data, offset, byteCount);
                }
            }
            case 1:
            default:
                Intrinsics.checkNotNullParameter(data, "sink");
                return ((Buffer)source).read(data, offset, byteCount);
        }
    }
}
