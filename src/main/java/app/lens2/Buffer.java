/*
 * Holds bytes in a circular doubly linked list of pooled BufferSegments. head is the first segment
 * with unread bytes, and head.prev is the tail that writes append to. Reads advance a segment's
 * pos and return each emptied segment to BufferPool; writes take fresh segments through
 * writableSegment. Moving bytes into another Buffer relinks whole segments where it can instead of
 * copying them. Integers are read and written big-endian. The class is its own BufferedSource, so
 * a() and u() return this, and every read works only on bytes already in memory.
 */
package app.lens2;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A collection of bytes in memory, held in a circular list of segments. Moving data from
 * one buffer to another hands whole segments over instead of copying them.
 */
public final class Buffer implements BufferedSource, RawSink, Cloneable {
    /**
     * Null while no segment is linked. Its prev is the tail, so appending needs no walk.
     */
    public BufferSegment head;
    /**
     * Count of unread bytes across all segments. Reads, skips and writes adjust it together with
     * the segments' pos and limit.
     */
    public long size;

    public final long size() {
        return this.size;
    }

    /** Returns the byte count of the full segments: all but a tail segment that can still take writes. */
    public final long completeSegmentByteCount() {
        long result = this.size;
        if (result == 0) return 0;
        BufferSegment tail = this.head.prev;
        // Only an owned tail with room left can still grow, so its bytes are left out. For
        // example, size 10000 with a full 8192-byte head and a tail at pos 0, limit 1808 gives
        // 8192.
        if (tail.limit < 8192 && tail.owner) result -= tail.limit - tail.pos;
        return result;
    }

    /** Returns a tail segment that can take at least minimumCapacity bytes. */
    public final BufferSegment writableSegment(int minimumCapacity) {
        // 8192 is the segment size, so no segment can promise more room than that.
        if (minimumCapacity < 1 || minimumCapacity > 8192) throw new IllegalArgumentException("unexpected capacity");
        // An empty buffer gets one pooled segment linked to itself, serving as both head and tail.
        if (this.head == null) {
            BufferSegment result = BufferPool.take();
            this.head = result;
            result.prev = result;
            result.next = result;
            return result;
        }
        BufferSegment tail = this.head.prev;
        // A new pooled segment is added when the tail lacks room or is not owned, because only an
        // owned segment is written into. The segment that push returns then serves as the tail.
        if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
            tail = tail.push(BufferPool.take());
        }
        return tail;
    }

    @Override
    public Buffer a() {
        return this;
    }

    @Override
    public Buffer u() {
        return this;
    }

    @Override
    public boolean exhausted() {
        return this.size == 0;
    }

    /** Throws EOFException unless at least byteCount bytes are buffered. */
    @Override
    public void C(long byteCount) {
        // Nothing is fetched here; only the in-memory count is checked. Writing throw
        // sneakyThrow(...) raises the checked EOFException while still letting the compiler see a
        // throw.
        if (this.size < byteCount) throw sneakyThrow(new EOFException());
    }

    @Override
    public byte readByte() {
        if (this.size == 0) throw sneakyThrow(new EOFException());
        BufferSegment segment = this.head;
        byte b = segment.data[segment.pos++];
        this.size--;
        // An emptied head segment is unlinked and recycled, so head always points at a segment
        // with unread bytes.
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
            BufferPool.recycle(segment);
        }
        return b;
    }

    @Override
    public short p() {
        return readShort();
    }

    public short readShort() {
        C(2);
        // Java evaluates operands left to right, so the first byte read becomes the high byte:
        // 0x12 then 0x34 gives 0x1234.
        return (short) (((readByte() & 0xff) << 8) | (readByte() & 0xff));
    }


    @Override
    public int readInt() {
        C(4);
        // Big-endian like readShort: bytes 0x00 0x00 0x01 0x02 give 258.
        return ((readByte() & 0xff) << 24) | ((readByte() & 0xff) << 16) | ((readByte() & 0xff) << 8) | (readByte() & 0xff);
    }

    /** Reads a hexadecimal number, as the chunk sizes of a chunked body are written. */
    @Override
    public long y() throws EOFException {
        if (this.size == 0) throw new EOFException();
        long value = 0;
        int digits = 0;
        // Each byte is peeked and consumed only if it is a hex digit, so the first non-digit stays
        // buffered. For example, 1a followed by CR LF yields 26 and leaves CR LF.
        while (this.size > 0) {
            byte b = getByte(0);
            int digit = Character.digit(b, 16);
            if (digit < 0) break;
            // A set top nibble means the next shift would lose bits, so more than 16 significant
            // digits fail instead of wrapping.
            if ((value & 0xf000000000000000L) != 0) throw new NumberFormatException("Number too large");
            value = (value << 4) | digit;
            readByte();
            digits++;
        }
        // A buffer that starts with a non-hex byte fails here, and that byte is left unread.
        if (digits == 0) throw new NumberFormatException("Expected leading [0-9a-fA-F] character");
        return value;
    }

    public final byte getByte(long pos) {
        if (pos < 0 || pos >= this.size) throw new ArrayIndexOutOfBoundsException((int) pos);
        BufferSegment s = this.head;
        // Walks from head, subtracting each segment's unread count. For example, pos 9000 with
        // 8192 unread bytes in head lands at index 808 of the next segment.
        while (pos >= s.limit - s.pos) {
            pos -= s.limit - s.pos;
            s = s.next;
        }
        return s.data[(int) (s.pos + pos)];
    }


    @Override
    public byte[] readByteArray(long byteCount) {
        // The result is a Java array, so counts below zero or above Integer.MAX_VALUE are rejected
        // before anything is consumed.
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) throw new IllegalArgumentException("byteCount: " + byteCount);
        C(byteCount);
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        // read copies from one segment at most per call, so this loops until the array is full; C
        // has already checked that enough bytes exist.
        while (offset < result.length) {
            int read = read(result, offset, result.length - offset);
            offset += read;
        }
        return result;
    }

    public int read(byte[] sink, int offset, int byteCount) {
        BufferSegment s = this.head;
        if (s == null) return -1;
        // Copies only from the head segment, so it may return fewer bytes than asked for. Callers
        // that need every byte must loop.
        int toCopy = Math.min(byteCount, s.limit - s.pos);
        System.arraycopy(s.data, s.pos, sink, offset, toCopy);
        s.pos += toCopy;
        this.size -= toCopy;
        if (s.pos == s.limit) {
            this.head = s.pop();
            BufferPool.recycle(s);
        }
        return toCopy;
    }

    @Override
    public ByteString readByteString(long byteCount) {
        return ByteString.copyFrom(readByteArray(byteCount));
    }

    @Override
    public String readString(Charset charset) {
        // Consumes the whole buffer.
        return new String(readByteArray(this.size), charset);
    }

    /** Reads byteCount bytes as a string in the given charset (ByteUtils.readLine). */
    public String readString(long byteCount, Charset charset) {
        return new String(readByteArray(byteCount), charset);
    }

    /** Reads a line ended by "\n" or "\r\n", without its end; throws EOFException if none is buffered. */
    @Override
    public String m() {
        long newline = -1;
        // Finds the first newline without consuming anything, so a failed search leaves the buffer
        // as it was.
        for (long i = 0; i < this.size; i++) {
            if (getByte(i) == '\n') {
                newline = i;
                break;
            }
        }
        if (newline == -1) throw sneakyThrow(new EOFException("\\n not found"));
        // A carriage return before the newline is left out of the line and skipped along with it.
        // For a, b, CR, LF the newline is at 3, two bytes become the line, and 2 are skipped. A
        // newline at index 0 gives an empty line.
        boolean crlf = newline > 0 && getByte(newline - 1) == '\r';
        String line = new String(readByteArray(crlf ? newline - 1 : newline), StandardCharsets.UTF_8);
        skip(crlf ? 2 : 1);
        return line;
    }


    @Override
    public void skip(long byteCount) {
        // Skips up to one segment per pass and recycles each emptied one. If bytes run out,
        // EOFException is thrown and the bytes already skipped stay consumed.
        while (byteCount > 0) {
            BufferSegment head = this.head;
            if (head == null) throw sneakyThrow(new EOFException());
            int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
            this.size -= toSkip;
            byteCount -= toSkip;
            head.pos += toSkip;
            if (head.pos == head.limit) {
                this.head = head.pop();
                BufferPool.recycle(head);
            }
        }
    }

    @Override
    public boolean rangeEquals(long offset, ByteString bytes) {
        // A negative offset, or too few bytes after the offset, yields false rather than an
        // exception.
        if (offset < 0 || this.size - offset < bytes.size()) return false;
        for (int i = 0; i < bytes.size(); i++) {
            if (getByte(offset + i) != bytes.byteAt(i)) return false;
        }
        return true;
    }

    /** Moves every byte of this buffer into sink; returns how many. */
    @Override
    public long O0(RawSink sink) {
        long byteCount = this.size;
        // An empty buffer leaves sink untouched and returns 0.
        if (byteCount > 0) sink.write(this, byteCount);
        return byteCount;
    }

    @Override
    public InputStream inputStream() {
        return new InputStream() {
            @Override
            public int read() {
                // Returns -1 for end of stream once the buffer is empty; each read consumes from
                // this buffer.
                return Buffer.this.size > 0 ? Buffer.this.readByte() & 0xff : -1;
            }

            @Override
            public int read(byte[] sink, int offset, int byteCount) {
                return Buffer.this.read(sink, offset, byteCount);
            }

            @Override
            public int available() {
                // Capped because available returns an int while size is a long.
                return (int) Math.min(Buffer.this.size, Integer.MAX_VALUE);
            }
        };
    }

    @Override
    public int read(ByteBuffer sink) {
        BufferSegment s = this.head;
        if (s == null) return -1;
        // Bounded by both the sink's free space and the head segment, so one call moves at most
        // one segment's bytes.
        int toCopy = Math.min(sink.remaining(), s.limit - s.pos);
        sink.put(s.data, s.pos, toCopy);
        s.pos += toCopy;
        this.size -= toCopy;
        if (s.pos == s.limit) {
            this.head = s.pop();
            BufferPool.recycle(s);
        }
        return toCopy;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        // Returns -1 only when empty. A larger request is clamped, so asking for 8192 with 100
        // buffered moves 100.
        if (this.size == 0) return -1;
        if (byteCount > this.size) byteCount = this.size;
        sink.write(this, byteCount);
        return byteCount;
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    @Override
    public void write(Buffer source, long byteCount) {
        if (source == this) throw new IllegalArgumentException("source == this");
        // Both checks run before anything moves, so a rejected call leaves both buffers unchanged.
        if (byteCount < 0 || byteCount > source.size) throw new IllegalArgumentException("byteCount: " + byteCount);
        while (byteCount > 0) {
            BufferSegment segment = source.head;
            int available = segment.limit - segment.pos;
            // When the count covers all of the head segment's unread bytes, that segment is
            // unlinked from source and appended after this buffer's tail, with no copying.
            if (byteCount >= available) {
                // Hand the whole segment over.
                source.head = segment.pop();
                if (this.head == null) {
                    this.head = segment;
                    segment.next = segment;
                    segment.prev = segment;
                } else {
                    this.head.prev.push(segment);
                }
                source.size -= available;
                this.size += available;
                byteCount -= available;
            } else {
                // Here byteCount is below the segment's unread count, so bytes are copied into
                // this buffer's tail. The source segment keeps its remainder at source's head, and
                // the loop repeats if the tail fills before everything fits.
                while (byteCount > 0) {
                    BufferSegment tail = writableSegment(1);
                    int toCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                    System.arraycopy(segment.data, segment.pos, tail.data, tail.limit, toCopy);
                    segment.pos += toCopy;
                    tail.limit += toCopy;
                    source.size -= toCopy;
                    this.size += toCopy;
                    byteCount -= toCopy;
                }
            }
        }
    }

    public Buffer write(byte[] source, int offset, int byteCount) {
        int limit = offset + byteCount;
        while (offset < limit) {
            BufferSegment tail = writableSegment(1);
            // Each pass fills the current tail up to 8192 bytes. Writing 10000 bytes into an empty
            // buffer puts 8192 in one segment and 1808 in a second.
            int toCopy = Math.min(limit - offset, 8192 - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        // size is raised once, by the full byteCount, after all the copying.
        this.size += byteCount;
        return this;
    }

    public Buffer write(byte[] source) {
        return write(source, 0, source.length);
    }

    public Buffer write(ByteString byteString) {
        return write(byteString.toByteArray());
    }

    public Buffer writeByte(int b) {
        BufferSegment tail = writableSegment(1);
        // The cast keeps only the low 8 bits of b.
        tail.data[tail.limit++] = (byte) b;
        this.size++;
        return this;
    }

    public Buffer writeShort(int s) {
        // High byte first, matching readShort.
        return writeByte(s >>> 8).writeByte(s);
    }

    public Buffer writeInt(int i) {
        // Big-endian, matching readInt.
        return writeByte(i >>> 24).writeByte(i >>> 16).writeByte(i >>> 8).writeByte(i);
    }

    public Buffer writeUtf8(String string) {
        return write(string.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes the UTF-8 bytes of string's chars from beginIndex up to endIndex; HttpUrl.percentDecode copies its undecoded prefix with it. */
    public Buffer writeUtf8(String string, int beginIndex, int endIndex) {
        // substring throws for indices outside the string or for endIndex before beginIndex.
        return writeUtf8(string.substring(beginIndex, endIndex));
    }

    /** Writes one code point as UTF-8 (1 to 4 bytes); HttpUrl.percentDecode writes each undecoded code point with it. */
    public Buffer writeUtf8CodePoint(int codePoint) {
        // Character.toChars turns a supplementary code point into a surrogate pair, which encodes
        // as 4 UTF-8 bytes.
        return writeUtf8(new String(Character.toChars(codePoint)));
    }

    /** Reads all buffered bytes as one UTF-8 string; HttpUrl.percentDecode returns its decoded result with it. */
    public String readUtf8() {
        return readString(StandardCharsets.UTF_8);
    }

    /** Writes the string's UTF-8 bytes; FormEncodedBody writes its encoded names and values with it. */
    public Buffer writeString(String string) {
        return writeUtf8(string);
    }

    public final void clear() {
        // Skipping every byte recycles each segment to BufferPool.
        skip(this.size);
    }

    @Override
    public Timeout timeout() {
        // A new Timeout is made on each call.
        return new Timeout();
    }

    @Override
    public boolean isOpen() {
        // An in-memory buffer has nothing to open, flush or close, so it reports itself open and
        // the next two methods do nothing.
        return true;
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the given throwable is thrown as it is. The
        // RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
