// Missing from the first commit; the file of byte[] entries behind FileObjectQueue. LensTaskFactory
// (kind 5) creates the file with a 4096-byte length and a version-1 header (0x80000001, then the file
// length as a long) before opening it here.
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A first-in first-out queue of byte arrays kept in one file, used as a ring buffer.
 *
 * <p>Version-1 header (32 bytes): the int 0x80000001, the file length (long), the entry count (int),
 * the position of the first entry (long) and of the last entry (long). The legacy header (16 bytes)
 * holds the same four values as ints. Each entry is its length (int) followed by its bytes; an entry
 * may wrap from the end of the file to the first byte after the header. When an entry does not fit,
 * the file doubles and the wrapped part moves behind the old end.
 */
public final class y7_2 implements Iterable<byte[]>, Closeable {

    /**
     * The high bit marks the versioned format, and the low 31 bits hold the version, 1; the
     * constructor tests only that bit of the first byte.
     */
    static final int VERSIONED_HEADER = 0x80000001;
    /**
     * The versioned header is 4+8+4+8+8 bytes; the legacy one is four 4-byte ints.
     */
    static final int VERSIONED_HEADER_LENGTH = 32;
    static final int LEGACY_HEADER_LENGTH = 16;
    static final long INITIAL_LENGTH = 4096L;
    /**
     * Each entry starts with a 4-byte big-endian data length.
     */
    static final int ENTRY_HEADER_LENGTH = 4;
    /**
     * ringErase and clear write zeroes from this in chunks of at most 4096 bytes.
     */
    private static final byte[] ZEROES = new byte[4096];

    public final File file;
    public final RandomAccessFile raf;
    /** Whether removed entries are overwritten with zeroes. */
    public final boolean zero;
    /**
     * Fixed at open; writeHeader picks the layout and headerLength from it.
     */
    public final boolean versioned;
    public final int headerLength;
    /**
     * The logical length from the header, where positions wrap; raf.length() may be larger, but
     * never smaller, as the constructor checks.
     */
    public long fileLength;
    /** Number of entries in the queue. */
    public int size;
    /**
     * Entry.NULL (position 0) when the queue is empty; no real entry can sit at 0, because the
     * header is there.
     */
    public Entry first;
    public Entry last;
    /**
     * Bumped by add, remove and clear so open iterators can detect the change.
     */
    public int modCount;
    public boolean closed;
    /**
     * Scratch bytes reused by every header and entry-length read or write, so one call's use of
     * them must finish before the next call starts.
     */
    private final byte[] buffer = new byte[VERSIONED_HEADER_LENGTH];

    /**
     * Reads a full 32 bytes even for a legacy header, so the file must hold at least 32 bytes or
     * readFully throws EOFException.
     */
    public y7_2(File file, RandomAccessFile raf, boolean zero, boolean forceLegacy) throws IOException {
        this.file = file;
        this.raf = raf;
        this.zero = zero;
        raf.seek(0L);
        raf.readFully(buffer);
        // forceLegacy ignores the flag bit and reads the first four bytes as a legacy file length.
        versioned = !forceLegacy && (buffer[0] & 0x80) != 0;
        long firstPosition;
        long lastPosition;
        if (versioned) {
            headerLength = VERSIONED_HEADER_LENGTH;
            // Masking the flag bit turns 0x80000001 into version 1.
            int version = readInt(buffer, 0) & 0x7FFFFFFF;
            if (version != 1) {
                throw new IOException("Unable to read version " + version + " format. Supported versions are 1 and legacy.");
            }
            fileLength = readLong(buffer, 4);
            size = readInt(buffer, 12);
            firstPosition = readLong(buffer, 16);
            lastPosition = readLong(buffer, 24);
        } else {
            headerLength = LEGACY_HEADER_LENGTH;
            fileLength = readInt(buffer, 0);
            size = readInt(buffer, 4);
            firstPosition = readInt(buffer, 8);
            lastPosition = readInt(buffer, 12);
        }
        if (fileLength > raf.length()) {
            throw new IOException("File is truncated. Expected length: " + fileLength + ", Actual length: " + raf.length());
        }
        if (fileLength <= headerLength) {
            throw new IOException("File is corrupt; length stored in header (" + fileLength + ") is invalid.");
        }
        // readEntry turns a stored position of 0 into Entry.NULL, so an empty queue opens with
        // both ends empty.
        first = readEntry(firstPosition);
        last = readEntry(lastPosition);
    }

    /** Position and data length of one entry. */
    public static final class Entry {
        public static final Entry NULL = new Entry(0L, 0);

        public final long position;
        public final int length;

        public Entry(long position, int length) {
            this.position = position;
            this.length = length;
        }
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** Adds an entry at the end of the queue, growing the file when it does not fit. */
    public void add(byte[] data) throws IOException {
        add(data, 0, data.length);
    }

    public void add(byte[] data, int offset, int count) throws IOException {
        if (data == null) {
            throw new NullPointerException("data == null");
        }
        // OR-ing the two values gives a negative result when either one is negative, so this one
        // test rejects both.
        if ((offset | count) < 0 || count > data.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Expanding first matters because it can move the last entry, and the new position below
        // is taken from it.
        expandIfNecessary(count);
        boolean wasEmpty = isEmpty();
        // The entry goes right after the last one, wrapped; with fileLength 4096 and header 32, a
        // last entry at 4000 of length 100 ends at 4104, which wraps to 40.
        long position = wasEmpty ? headerLength : wrapPosition(last.position + ENTRY_HEADER_LENGTH + last.length);
        Entry added = new Entry(position, count);
        writeInt(buffer, 0, count);
        ringWrite(added.position, buffer, 0, ENTRY_HEADER_LENGTH);
        ringWrite(added.position + ENTRY_HEADER_LENGTH, data, offset, count);
        long firstPosition = wasEmpty ? added.position : first.position;
        // The header is written only after the entry bytes, so a failed data write leaves the
        // stored header describing the old entries.
        writeHeader(fileLength, size + 1, firstPosition, added.position);
        last = added;
        size++;
        modCount++;
        // A first entry is both ends of the queue.
        if (wasEmpty) {
            first = last;
        }
    }

    /** Removes the first entry. */
    public void remove() throws IOException {
        remove(1);
    }

    /** Removes the first n entries. */
    public void remove(int n) throws IOException {
        if (n < 0) {
            throw new IllegalArgumentException("Cannot remove negative (" + n + ") number of elements.");
        }
        if (n == 0) {
            return;
        }
        // Taking all entries goes through clear, which also shrinks the file; n == 0 has already
        // returned, so an empty queue with n = 0 never gets here.
        if (n == size) {
            clear();
            return;
        }
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        if (n > size) {
            throw new IllegalArgumentException("Cannot remove more elements (" + n + ") than present in queue (" + size + ").");
        }
        long eraseStart = first.position;
        long eraseLength = 0L;
        long newFirstPosition = first.position;
        int newFirstLength = first.length;
        // Each pass steps past one removed entry and reads the length of the entry after it; since
        // n < size, that entry exists, and after the loop it is the new first.
        for (int i = 0; i < n; i++) {
            eraseLength += ENTRY_HEADER_LENGTH + newFirstLength;
            newFirstPosition = wrapPosition(newFirstPosition + ENTRY_HEADER_LENGTH + newFirstLength);
            ringRead(newFirstPosition, buffer, 0, ENTRY_HEADER_LENGTH);
            newFirstLength = readInt(buffer, 0);
        }
        // The header moves first and the erase follows, so the header never points into zeroed
        // bytes.
        writeHeader(fileLength, size - n, newFirstPosition, last.position);
        size -= n;
        modCount++;
        first = new Entry(newFirstPosition, newFirstLength);
        if (zero) {
            ringErase(eraseStart, eraseLength);
        }
    }

    /** Removes every entry and shrinks the file back to its initial length. */
    public void clear() throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Positions of 0 in the header mean an empty queue, matching Entry.NULL on reopen.
        writeHeader(INITIAL_LENGTH, 0, 0L, 0L);
        if (zero) {
            raf.seek(headerLength);
            long remaining = INITIAL_LENGTH - headerLength;
            while (remaining > 0) {
                int chunk = (int) Math.min(remaining, ZEROES.length);
                raf.write(ZEROES, 0, chunk);
                remaining -= chunk;
            }
        }
        size = 0;
        first = Entry.NULL;
        last = Entry.NULL;
        // The file is truncated only if it grew; force flushes the new length and content to the
        // device.
        if (fileLength > INITIAL_LENGTH) {
            raf.setLength(INITIAL_LENGTH);
            raf.getChannel().force(true);
        }
        fileLength = INITIAL_LENGTH;
        modCount++;
    }

    /**
     * Iterates the entries from first to last. remove() is allowed only for the first entry, right
     * after it was returned.
     */
    @Override
    public Iterator<byte[]> iterator() {
        return new EntryIterator();
    }

    public final class EntryIterator implements Iterator<byte[]> {
        int nextIndex = 0;
        /**
         * Both the start position and the expected count are captured when the iterator is made.
         */
        long nextPosition = first.position;
        int expectedModCount = modCount;

        @Override
        public boolean hasNext() {
            checkForComodification();
            return nextIndex != size;
        }

        @Override
        public byte[] next() {
            checkForComodification();
            if (isEmpty() || nextIndex >= size) {
                throw new NoSuchElementException();
            }
            try {
                Entry current = readEntry(nextPosition);
                byte[] data = new byte[current.length];
                ringRead(current.position + ENTRY_HEADER_LENGTH, data, 0, current.length);
                nextPosition = wrapPosition(current.position + ENTRY_HEADER_LENGTH + current.length);
                nextIndex++;
                return data;
            } catch (IOException e) {
                // IOException cannot pass through Iterator methods, so it is rethrown unchecked.
                throw y7_2.<RuntimeException>sneakyThrow(e);
            }
        }

        @Override
        public void remove() {
            checkForComodification();
            if (isEmpty()) {
                throw new NoSuchElementException();
            }
            // nextIndex is 1 only right after the first entry was returned, and only then is the
            // removed entry the head.
            if (nextIndex != 1) {
                throw new UnsupportedOperationException("Removal is only permitted from the head.");
            }
            try {
                y7_2.this.remove();
            } catch (IOException e) {
                throw y7_2.<RuntimeException>sneakyThrow(e);
            }
            // The iterator's own removal must not trip the modification check; nextPosition
            // already points at the new first entry, and nextIndex goes back to 0 for it.
            expectedModCount = modCount;
            nextIndex--;
        }

        private void checkForComodification() {
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
        }
    }

    @Override
    public void close() throws IOException {
        // add and clear check this flag and then throw IllegalStateException.
        closed = true;
        raf.close();
    }

    @Override
    public String toString() {
        return "QueueFile{file=" + file + ", zero=" + zero + ", versioned=" + versioned + ", length=" + fileLength
                + ", size=" + size + ", first=" + first.position + ", last=" + last.position + "}";
    }

    private Entry readEntry(long position) throws IOException {
        // Position 0 is the header, so it stands for no entry.
        if (position == 0L) {
            return Entry.NULL;
        }
        ringRead(position, buffer, 0, ENTRY_HEADER_LENGTH);
        return new Entry(position, readInt(buffer, 0));
    }

    /**
     * Counts the header plus every live byte. When wrapped, last.position already includes the
     * header: with fileLength 4096, header 32, first at 4000 and last at 100 of length 20, this is
     * 124 + 96 = 220.
     */
    private long usedBytes() {
        if (size == 0) {
            return headerLength;
        }
        if (last.position >= first.position) {
            return (last.position - first.position) + ENTRY_HEADER_LENGTH + last.length + headerLength;
        }
        return last.position + ENTRY_HEADER_LENGTH + last.length + fileLength - first.position;
    }

    /** Doubles the file until an entry of dataLength bytes fits, unwrapping the wrapped part. */
    private void expandIfNecessary(long dataLength) throws IOException {
        long entryLength = ENTRY_HEADER_LENGTH + dataLength;
        long remaining = fileLength - usedBytes();
        if (remaining >= entryLength) {
            return;
        }
        long previousLength = fileLength;
        long newLength;
        // Doubles until the free space covers the entry; with 96 bytes free in 4096 and 204
        // needed, one pass gives 4192 free and a length of 8192.
        do {
            remaining += previousLength;
            newLength = previousLength << 1;
            previousLength = newLength;
        } while (remaining < entryLength);
        raf.setLength(newLength);
        raf.getChannel().force(true);
        // This still uses the old fileLength, which is why fileLength changes only at the end;
        // endOfLast <= first.position means the live bytes wrap to the front.
        long endOfLast = wrapPosition(last.position + ENTRY_HEADER_LENGTH + last.length);
        long count = 0L;
        if (endOfLast <= first.position) {
            // The queue wraps: move the bytes before the old end of file behind it.
            count = endOfLast - headerLength;
            // Copies the wrapped bytes, from the header up to endOfLast, to the old end of file so
            // the entries become contiguous.
            long copied = raf.getChannel().transferTo(headerLength, count, raf.getChannel().position(fileLength));
            if (copied != count) {
                throw new AssertionError("Copied insufficient number of bytes!");
            }
        }
        // The last entry lies wholly in the moved part, so it shifts by fileLength - headerLength;
        // a last entry at 100 in a 4096-byte file with a 32-byte header moves to 4164.
        if (last.position < first.position) {
            long newLastPosition = fileLength + last.position - headerLength;
            writeHeader(newLength, size, first.position, newLastPosition);
            last = new Entry(newLastPosition, last.length);
        } else {
            writeHeader(newLength, size, first.position, last.position);
        }
        fileLength = newLength;
        // Zeroes the stale copy of the moved bytes behind the header.
        if (zero && count > 0) {
            ringErase(headerLength, count);
        }
    }

    /**
     * Wraps only once, so the position must be below 2 * fileLength - headerLength.
     */
    private long wrapPosition(long position) {
        return position < fileLength ? position : headerLength + position - fileLength;
    }

    private void ringWrite(long position, byte[] data, int offset, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            raf.seek(position);
            raf.write(data, offset, count);
        } else {
            // The part that does not fit before the end of file continues right after the header.
            int beforeEof = (int) (fileLength - position);
            raf.seek(position);
            raf.write(data, offset, beforeEof);
            raf.seek(headerLength);
            raf.write(data, offset + beforeEof, count - beforeEof);
        }
    }

    private void ringRead(long position, byte[] data, int offset, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            raf.seek(position);
            raf.readFully(data, offset, count);
        } else {
            // Same split as ringWrite, so entries written across the end of file read back whole.
            int beforeEof = (int) (fileLength - position);
            raf.seek(position);
            raf.readFully(data, offset, beforeEof);
            raf.seek(headerLength);
            raf.readFully(data, offset + beforeEof, count - beforeEof);
        }
    }

    private void ringErase(long position, long length) throws IOException {
        while (length > 0) {
            int chunk = (int) Math.min(length, ZEROES.length);
            ringWrite(position, ZEROES, 0, chunk);
            length -= chunk;
            position += chunk;
        }
    }

    /**
     * In the legacy layout the long values are cut to int, so its lengths and positions must fit
     * in an int.
     */
    private void writeHeader(long fileLength, int size, long firstPosition, long lastPosition) throws IOException {
        raf.seek(0L);
        if (versioned) {
            writeInt(buffer, 0, VERSIONED_HEADER);
            writeLong(buffer, 4, fileLength);
            writeInt(buffer, 12, size);
            writeLong(buffer, 16, firstPosition);
            writeLong(buffer, 24, lastPosition);
            raf.write(buffer, 0, VERSIONED_HEADER_LENGTH);
        } else {
            writeInt(buffer, 0, (int) fileLength);
            writeInt(buffer, 4, size);
            writeInt(buffer, 8, (int) firstPosition);
            writeInt(buffer, 12, (int) lastPosition);
            raf.write(buffer, 0, LEGACY_HEADER_LENGTH);
        }
    }

    /**
     * Big-endian; the masked bytes never overlap, so adding them is the same as OR-ing them.
     */
    private static int readInt(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xff) << 24)
                + ((bytes[offset + 1] & 0xff) << 16)
                + ((bytes[offset + 2] & 0xff) << 8)
                + (bytes[offset + 3] & 0xff);
    }

    private static long readLong(byte[] bytes, int offset) {
        // Masking the low int stops sign extension from filling the high 32 bits.
        return ((readInt(bytes, offset) & 0xffffffffL) << 32) | (readInt(bytes, offset + 4) & 0xffffffffL);
    }

    private static void writeInt(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value >> 24);
        bytes[offset + 1] = (byte) (value >> 16);
        bytes[offset + 2] = (byte) (value >> 8);
        bytes[offset + 3] = (byte) value;
    }

    private static void writeLong(byte[] bytes, int offset, long value) {
        writeInt(bytes, offset, (int) (value >> 32));
        writeInt(bytes, offset + 4, (int) value);
    }

    /**
     * The cast is erased at run time, so a checked exception leaves as an unchecked one; the call
     * never returns, and callers write throw in front only so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
