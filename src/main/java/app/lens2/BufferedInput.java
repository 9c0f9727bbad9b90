/*
 * Reads a DataSource through a growable peek buffer so callers can look ahead without consuming
 * bytes, and can also read, skip or fully read from the same point. peekBuffer[0, peekLength)
 * holds buffered bytes, and position marks how far peeking has advanced into them. Buffered bytes
 * are served before the source is read again. streamPosition counts consumed bytes and grows
 * through commitBytesRead, so getPosition adds the peek offset on top. Every source read goes
 * through readInternal, which checks for interruption and turns an early end of input into
 * EOFException unless the caller allows it.
 */
package app.lens2;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class BufferedInput {
    public final DataSource dataSource;
    public final long streamLength;

    public byte[] peekBuffer;
    public int position;
    public int peekLength;
    public long streamPosition;

    public final byte[] scratchBuffer;

    public BufferedInput(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.streamPosition = position;
        this.streamLength = length;
        peekBuffer = new byte[65536];
        scratchBuffer = new byte[4096];
    }

    /**
     * Skips bytes, taking them from the peek buffer first and then reading into the scratch buffer.
     */
    public void skipFully(int length) throws IOException, InterruptedException {
        // Buffered bytes are consumed first, and trimBuffer drops them and resets position to 0.
        int bytesSkipped = Math.min(peekLength, length);
        trimBuffer(bytesSkipped);
        while (bytesSkipped < length && bytesSkipped != -1) {
            int sampleLength = Math.min(length,
                    bytesSkipped + scratchBuffer.length);
            // The offset -bytesSkipped cancels the bytesAlreadyRead that readInternal adds, so
            // each chunk lands at scratchBuffer[0]. For example, with bytesSkipped 4096 and length
            // 10000, sampleLength is 8192 and 4096 bytes are requested.
            bytesSkipped = readInternal(scratchBuffer,
                    -bytesSkipped,
                    sampleLength,
                    bytesSkipped,
                    false);
        }
        commitBytesRead(bytesSkipped);
    }

    public int read(byte[] resources, int offset, int primaryLength) throws IOException, InterruptedException {
        int bytesRead = 0;
        // When bytes are buffered and primaryLength is positive, only buffered bytes are returned,
        // even if there are fewer than requested; the source is read only when nothing came from
        // the buffer.
        if (peekLength != 0) {
            int cappedReadLength = Math.min(peekLength, primaryLength);
            System.arraycopy(peekBuffer, 0, resources, offset, cappedReadLength);
            trimBuffer(cappedReadLength);
            bytesRead = cappedReadLength;
        }
        if (bytesRead == 0) {
            // This may return -1 at end of input, which commitBytesRead ignores and which is
            // passed on to the caller.
            bytesRead = readInternal(resources, offset, primaryLength, 0, true);
        }
        commitBytesRead(bytesRead);
        return bytesRead;
    }

    public boolean ensureBuffered(int primaryLength, boolean resources) throws IOException, InterruptedException {
        ensureCapacity(primaryLength);
        // Counts the bytes already buffered beyond the current peek position.
        int offset = this.peekLength - this.position;
        while (offset < primaryLength) {
            offset = readInternal(peekBuffer, this.position, primaryLength, offset, resources);
            if (offset == -1) {
                return false;
            }
            this.peekLength = this.position + offset;
        }
        // Advancing position keeps these bytes buffered but marks them as peeked, so the next call
        // looks further ahead.
        this.position += primaryLength;
        return true;
    }

    public boolean peekFully(byte[] offset, int primaryLength, int resources, boolean i) throws IOException, InterruptedException {
        if (!ensureBuffered(resources, i)) {
            return false;
        }
        // ensureBuffered has already advanced position by resources, so the bytes just peeked
        // start at position minus resources.
        System.arraycopy(peekBuffer, this.position - resources, offset, primaryLength, resources);
        return true;
    }

    public boolean readFully(byte[] resources, int offset, int primaryLength, boolean i) throws IOException, InterruptedException {
        int bytesRead;
        if (peekLength == 0) {
            bytesRead = 0;
        } else {
            bytesRead = Math.min(peekLength, primaryLength);
            System.arraycopy(peekBuffer, 0, resources, offset, bytesRead);
            trimBuffer(bytesRead);
        }
        // readInternal can return -1 only when nothing has been read and i is true; that ends the
        // loop and makes the method return false.
        while (bytesRead < primaryLength && bytesRead != -1) {
            bytesRead = readInternal(resources, offset, primaryLength, bytesRead, i);
        }
        commitBytesRead(bytesRead);
        return bytesRead != -1;
    }

    public long getPosition() {
        return streamPosition + position;
    }

    public final void ensureCapacity(int i) {
        int newLength = position + i;
        if (newLength > peekBuffer.length) {
            int doubledLength = peekBuffer.length * 2;
            // Grows by at least 64 KiB past the need, and by doubling capped at 512 KiB extra. For
            // example, length 65536, position 60000 and i 10000 give max(135536, min(131072,
            // 594288)) = 135536.
            int capacity = Math.max(newLength + 65536, Math.min(doubledLength, newLength + 524288));
            peekBuffer = Arrays.copyOf(peekBuffer, capacity);
        }
    }

    public final int readInternal(byte[] dest, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput)
            throws IOException, InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        // Writes at the destination offset plus the bytes already read and asks only for the
        // remainder.
        int bytesRead = dataSource.read(dest, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (bytesRead == -1) {
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        // Returns the running total so callers can loop until it reaches the requested length.
        return bytesAlreadyRead + bytesRead;
    }

    public final void commitBytesRead(int bytesRead) {
        if (bytesRead != -1) {
            streamPosition += bytesRead;
        }
    }

    public final void trimBuffer(int bytesConsumed) {
        peekLength -= bytesConsumed;
        position = 0;
        // Shrink the peek buffer only when it holds far more free space than needed.
        byte[] newPeekBuffer = peekLength < peekBuffer.length - 524288
                ? new byte[peekLength + 65536]
                : peekBuffer;
        // Shifts the unconsumed bytes to the front, into either the same array or a smaller one.
        System.arraycopy(peekBuffer, bytesConsumed, newPeekBuffer, 0, peekLength);
        peekBuffer = newPeekBuffer;
    }
}
