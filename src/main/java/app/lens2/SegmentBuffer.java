/*
 * Byte buffer kept as a queue of segments, where size holds the total readable bytes across all of
 * them. Reads drain from the head segment and close each segment once it is emptied. setLimit
 * splits the first bytes off into a new buffer, and append takes either one segment or every
 * segment of another buffer. write and getLength both go through readInto, each with a different
 * writer.
 */
package app.lens2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

public class SegmentBuffer extends NoOpCloseable4 {
    public final Queue<ByteSink3> segments = new ArrayDeque<>();
    public int size;

    public final void readInto(ByteWriter byteTransfer, int i) {
        // A read larger than the bytes held fails with IndexOutOfBoundsException before any
        // segment is touched.
        if (this.size >= i) {
            // An empty head segment is dropped first so the loop never starts by copying zero
            // bytes from it.
            if (!this.segments.isEmpty() && this.segments.peek().getPosition() == 0) {
                this.segments.remove().close();
            }
            while (i > 0 && !this.segments.isEmpty()) {
                ByteSink3 peek = this.segments.peek();
                // Example: asking for 10 bytes with a 4-byte head copies 4, leaves i at 6, closes
                // that segment and moves on to the next.
                int min = Math.min(i, peek.getPosition());
                try {
                    byteTransfer.result = byteTransfer.writeTo(peek, min);
                } catch (IOException e) {
                    byteTransfer.error = e;
                }
                // On a write error the method returns early, with the error stored on the writer
                // and size reduced only by chunks already written, so callers must check
                // byteTransfer.error.
                if (byteTransfer.error != null) {
                    return;
                }
                i -= min;
                this.size -= min;
                if (this.segments.peek().getPosition() == 0) {
                    this.segments.remove().close();
                }
            }
            // Because size covered i, bytes still owed here mean the segments held fewer bytes
            // than size claimed.
            if (i > 0) {
                throw new AssertionError("Failed executing read operation");
            }
            return;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public SegmentBuffer setLimit(int i) {
        int i2 = this.size;
        if (i2 >= i) {
            this.size = i2 - i;
            SegmentBuffer segmentBuffer2 = new SegmentBuffer();
            while (i > 0) {
                ByteSink3 peek = this.segments.peek();
                // Example: with segments of 3 and 5 bytes and i = 4, the 3-byte segment moves
                // whole, a 1-byte split of the 5-byte one is appended, and size drops from 8 to 4.
                if (peek.getPosition() > i) {
                    segmentBuffer2.append(peek.setLimit(i));
                    i = 0;
                } else {
                    segmentBuffer2.append(this.segments.poll());
                    i -= peek.getPosition();
                }
            }
            return segmentBuffer2;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public void close() {
        while (!this.segments.isEmpty()) {
            this.segments.remove().close();
        }
    }

    public void append(ByteSink3 byteSink3) {
        if (!(byteSink3 instanceof SegmentBuffer)) {
            this.segments.add(byteSink3);
            this.size += byteSink3.getPosition();
            return;
        }
        SegmentBuffer segmentBuffer = (SegmentBuffer) byteSink3;
        // Segments move over one by one, then the source's size is zeroed and it is closed, so its
        // close has no segments left to release.
        while (!segmentBuffer.segments.isEmpty()) {
            this.segments.add(segmentBuffer.segments.remove());
        }
        this.size += segmentBuffer.size;
        segmentBuffer.size = 0;
        segmentBuffer.close();
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        // Copies i2 bytes out of this buffer into bArr, starting at offset i of the array.
        readInto(new ByteArrayWriter(i, bArr), i2);
    }

    @Override
    public int getPosition() {
        return this.size;
    }

    @Override
    public int getLength() {
        // Reads exactly one byte through a VarintDecoder and returns the value it decoded.
        VarintDecoder varintDecoder = new VarintDecoder();
        readInto(varintDecoder, 1);
        return varintDecoder.result;
    }
}
