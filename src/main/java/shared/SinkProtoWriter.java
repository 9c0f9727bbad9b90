/*
 * Collects bytes from many small writes in one Buffer and forwards them to a RawSink in bulk. Each
 * write method first rejects use after close, then appends to buffer, then calls
 * emitCompleteSegments to work out how many leading bytes can go down now. Only flush and close
 * push the held-back tail. Close also closes the sink and sets closed, after which writes throw
 * IllegalStateException and isOpen reports false.
 */
package shared;

import app.lens2.Buffer;
import app.lens2.BufferSegment;
import app.lens2.ByteString;
import app.lens2.ProtoWriter2;
import app.lens2.RawSink;
import app.lens2.Timeout;

import java.nio.ByteBuffer;

/**
 * A buffered sink over a raw one: writes gather in {@link #buffer}, whole segments go down at
 * once, the rest on flush or close.
 */
public final class SinkProtoWriter implements ProtoWriter2 {
    public final RawSink sink;
    public final Buffer buffer = new Buffer();
    /**
     * Set only by close, and only after both the final write and the sink close have been
     * attempted.
     */
    public boolean closed;

    public SinkProtoWriter(RawSink sink) {
        this.sink = sink;
    }

    @Override
    public Buffer getBuffer() {
        return buffer;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        checkOpen();
        buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public ProtoWriter2 writeRawByte(int value) {
        checkOpen();
        buffer.writeByte(value);
        return emitCompleteSegments();
    }

    /** Two bytes, big-endian. */
    @Override
    public ProtoWriter2 writeVarint32(int value) {
        checkOpen();
        buffer.writeShort(value);
        return emitCompleteSegments();
    }

    /** The value in decimal digits. */
    @Override
    public ProtoWriter2 writeVarint64(long value) {
        // The value is written as text, not binary: -42 becomes the three UTF-8 bytes '-', '4',
        // '2'.
        return writeString(Long.toString(value));
    }

    /** The value as unsigned lower-case hex digits, as chunk sizes are written. */
    @Override
    public ProtoWriter2 writeFixed64(long value) {
        // Long.toHexString treats the value as unsigned, so -1 becomes sixteen 'f' characters.
        return writeString(Long.toHexString(value));
    }

    /** Four bytes, big-endian. */
    @Override
    public ProtoWriter2 writeFixed32(int value) {
        checkOpen();
        buffer.writeInt(value);
        return emitCompleteSegments();
    }

    @Override
    public ProtoWriter2 writeString(String text) {
        checkOpen();
        buffer.writeUtf8(text);
        return emitCompleteSegments();
    }

    @Override
    public ProtoWriter2 writeByteArray(byte[] source) {
        checkOpen();
        buffer.write(source);
        return emitCompleteSegments();
    }

    @Override
    public ProtoWriter2 writeBytes(byte[] source, int offset, int byteCount) {
        checkOpen();
        buffer.write(source, offset, byteCount);
        return emitCompleteSegments();
    }

    @Override
    public ProtoWriter2 writeMessage(ByteString message) {
        checkOpen();
        buffer.write(message);
        return emitCompleteSegments();
    }

    @Override
    public int write(ByteBuffer source) {
        checkOpen();
        // Copies every remaining byte, which moves source's position to its limit. With nothing
        // remaining, an empty array is appended and 0 is returned.
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        buffer.write(bytes);
        emitCompleteSegments();
        return bytes.length;
    }

    /** Hands the sink every byte but those of a tail segment that can still take more. */
    public ProtoWriter2 emitCompleteSegments() {
        // Example: 10000 bytes are buffered and the owned tail has pos 0 and limit 1808. Then
        // 10000 - 1808 = 8192 bytes go to the sink, and the 1808 stay to be topped up by later
        // writes.
        long byteCount = buffer.size;
        if (byteCount == 0) return this;
        BufferSegment tail = buffer.head.prev;
        // A tail that is not owned, or whose limit has reached 8192, goes down with the rest, so
        // byteCount can equal size.
        if (tail.limit < 8192 && tail.owner) {
            byteCount -= tail.limit - tail.pos;
        }
        // The count is zero when all buffered bytes sit in the open tail, and then the sink is not
        // called.
        if (byteCount > 0) sink.write(buffer, byteCount);
        return this;
    }

    @Override
    public void flush() {
        checkOpen();
        // Unlike emitCompleteSegments, this also sends the partial tail before asking the sink to
        // flush.
        if (buffer.size > 0) sink.write(buffer, buffer.size);
        sink.flush();
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public void close() {
        if (closed) return;
        // Writes what is buffered, then closes the sink even if that failed; the first error wins.
        Throwable thrown = null;
        try {
            if (buffer.size > 0) sink.write(buffer, buffer.size);
        } catch (Throwable e) {
            thrown = e;
        }
        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }
        // Set even when an error is about to be rethrown, so a second close returns at once
        // without retrying.
        closed = true;
        if (thrown != null) throw sneakyThrow(thrown);
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + sink + ")";
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("closed");
    }

    /**
     * The cast to the type variable is unchecked, so a checked Throwable can leave close without a
     * throws clause. The RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
