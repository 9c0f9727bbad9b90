/*
 * Reads from a StreamSource through an internal Buffer. Each read first makes sure enough bytes
 * are buffered, through request or C, which pull from source in 8192-byte steps. It then hands the
 * decoding to the matching Buffer method. Bytes the source delivered but no call consumed stay in
 * buffer for the next call. close sets closed once, closes source and clears buffer, after which
 * request and read(Buffer, long) throw IllegalStateException.
 */
package app.lens2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** A BufferedSource that reads from source in 8 KiB steps into its own buffer. */
public final class BufferedSourceImpl implements BufferedSource {
    public final StreamSource source;
    public final Buffer buffer = new Buffer();
    public boolean closed;

    public BufferedSourceImpl(StreamSource source) {
        this.source = source;
    }

    @Override
    public Buffer a() {
        return this.buffer;
    }

    @Override
    public Buffer u() {
        return this.buffer;
    }

    /** Returns whether byteCount bytes could be buffered before the source ended. */
    public boolean request(long byteCount) {
        if (this.closed) throw new IllegalStateException("closed");
        // A source read may add fewer than 8192 bytes, so this loops. If the source ends early,
        // whatever was read stays buffered: request(10) against a source that gives 4 bytes and
        // then ends returns false with 4 bytes buffered.
        while (this.buffer.size < byteCount) {
            if (this.source.read(this.buffer, 8192) == -1) return false;
        }
        return true;
    }

    @Override
    public void C(long byteCount) {
        // Turns a source that ends too soon into EOFException.
        if (!request(byteCount)) throw sneakyThrow(new EOFException());
    }

    @Override
    public boolean exhausted() {
        // May block on source to learn whether another byte exists.
        return !request(1);
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (this.closed) throw new IllegalStateException("closed");
        // Reads from source only when nothing is buffered, then returns at most what is buffered,
        // so one call never waits on more than one source read.
        if (this.buffer.size == 0 && this.source.read(this.buffer, 8192) == -1) return -1;
        return this.buffer.read(sink, Math.min(byteCount, this.buffer.size));
    }

    @Override
    public int read(ByteBuffer sink) {
        // Follows the same one-read rule as read(Buffer, long).
        if (this.buffer.size == 0 && this.source.read(this.buffer, 8192) == -1) return -1;
        return this.buffer.read(sink);
    }

    @Override
    public byte readByte() {
        // Every typed read buffers its full width first, so the Buffer read it delegates to finds
        // all its bytes present.
        C(1);
        return this.buffer.readByte();
    }

    @Override
    public short p() {
        C(2);
        return this.buffer.readShort();
    }


    @Override
    public int readInt() {
        C(4);
        return this.buffer.readInt();
    }

    @Override
    public long y() throws EOFException {
        C(1);
        long pos = 0;
        while (request(pos + 1) && Character.digit(this.buffer.getByte(pos), 16) != -1) pos++;
        return this.buffer.y();
    }


    @Override
    public byte[] readByteArray(long byteCount) {
        C(byteCount);
        return this.buffer.readByteArray(byteCount);
    }

    public void readFully(byte[] sink) {
        C(sink.length);
        int offset = 0;
        while (offset < sink.length) offset += this.buffer.read(sink, offset, sink.length - offset);
    }

    @Override
    public ByteString readByteString(long byteCount) {
        C(byteCount);
        return this.buffer.readByteString(byteCount);
    }

    @Override
    public String readString(Charset charset) {
        // Drains source to its end first, so the string covers everything left in the stream.
        while (this.source.read(this.buffer, 8192) != -1) {
        }
        return this.buffer.readString(charset);
    }

    @Override
    public String m() {
        long pos = 0;
        while (true) {
            // Buffers one more byte per step until a newline is in the buffer; if the source ends
            // first, C throws EOFException.
            C(pos + 1);
            if (this.buffer.getByte(pos) == '\n') break;
            pos++;
        }
        return this.buffer.m();
    }


    @Override
    public void skip(long byteCount) {
        while (byteCount > 0) {
            // Refills only when the buffer is empty. A source that ends before byteCount bytes are
            // skipped causes EOFException.
            if (this.buffer.size == 0 && this.source.read(this.buffer, 8192) == -1) throw sneakyThrow(new EOFException());
            long toSkip = Math.min(byteCount, this.buffer.size);
            this.buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public boolean rangeEquals(long offset, ByteString bytes) {
        // Returns false when the source ends before offset plus the byte count can be buffered.
        return request(offset + bytes.size()) && this.buffer.rangeEquals(offset, bytes);
    }

    @Override
    public long O0(RawSink sink) {
        long total = 0;
        // The source read comes first, but bytes still buffered from earlier calls are moved even
        // after source has ended. The loop stops once source returns -1 with nothing buffered.
        while (this.source.read(this.buffer, 8192) != -1 || this.buffer.size > 0) {
            total += this.buffer.O0(sink);
        }
        return total;
    }

    @Override
    public InputStream inputStream() {
        return new InputStream() {
            @Override
            public int read() {
                return request(1) ? BufferedSourceImpl.this.buffer.readByte() & 0xff : -1;
            }

            @Override
            public int read(byte[] sink, int offset, int byteCount) {
                // Makes sure at least one byte is buffered, then copies from one segment at most.
                return request(1) ? BufferedSourceImpl.this.buffer.read(sink, offset, byteCount) : -1;
            }

            @Override
            public void close() throws IOException {
                // Closing the stream closes this source and, through it, the StreamSource.
                BufferedSourceImpl.this.close();
            }
        };
    }

    @Override
    public Timeout timeout() {
        // The timeout comes from the wrapped source, not from the buffer.
        return this.source.timeout();
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public void close() throws IOException {
        // A second close does nothing.
        if (this.closed) return;
        this.closed = true;
        this.source.close();
        // Clearing recycles the buffered segments to BufferPool.
        this.buffer.clear();
    }

    @Override
    public String toString() {
        return "buffer(" + this.source + ")";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Uses the same unchecked cast as Buffer's helper: the checked exception is thrown without
        // a throws clause.
        throw (T) thrown;
    }
}
