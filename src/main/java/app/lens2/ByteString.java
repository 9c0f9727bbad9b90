/*
 * Immutable byte sequence whose subclasses supply size, byte access and substring, while this base
 * builds on them to copy bytes out, decode UTF-8, compare regions, lowercase ASCII and cache a
 * hash code. The factory methods copy the caller's array into an ArrayByteString, so later writes
 * to that array do not change the string.
 */
package app.lens2;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Immutable sequence of bytes held by the messages' bytes fields and by unknown fields.
 */
public abstract class ByteString implements Iterable<Byte> {
    public static final ByteString EMPTY = new ArrayByteString(new byte[0]);

    // 0 while the hash has not been computed
    public int hash = 0;

    public abstract byte byteAt(int index);

    public abstract byte internalByteAt(int index);

    public abstract int size();

    public abstract ByteString substring(int beginIndex, int endIndex);

    public int offset() {
        return 0;
    }

    /**
     * OR-ing the four values gives a negative result if any one is negative, so a single test
     * covers every bad case; e.g. start 2, end 5, size 4 makes size - end = -1 and reaches the End
     * index message.
     */
    public static int checkRange(int startIndex, int endIndex, int size) {
        int length = endIndex - startIndex;
        if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
            if (startIndex < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + startIndex + " < 0");
            }
            if (endIndex < startIndex) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + startIndex + ", " + endIndex);
            }
            throw new IndexOutOfBoundsException("End index: " + endIndex + " >= " + size);
        }
        return length;
    }

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        // The range is checked before copying, so a bad offset or size throws
        // IndexOutOfBoundsException, not the copy's own exception.
        checkRange(offset, offset + size, bytes.length);
        return new ArrayByteString(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public static ByteString copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public final byte[] toByteArray() {
        int size = size();
        byte[] result = new byte[size];
        for (int i = 0; i < size; i++) {
            result[i] = internalByteAt(i);
        }
        return result;
    }

    public final String toStringUtf8() {
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    // Members that the HTTP/2 code (HPACK) calls.
    public static ByteString of(byte... bytes) {
        return copyFrom(bytes);
    }

    public final byte getByte(int index) {
        return byteAt(index);
    }

    public final ByteString toAsciiLowercase() {
        byte[] bytes = toByteArray();
        for (int i = 0; i < bytes.length; i++) {
            // Only A to Z shift by 32; every other byte, non-ASCII included, stays as it is.
            if (bytes[i] >= 'A' && bytes[i] <= 'Z') bytes[i] += 'a' - 'A';
        }
        return copyFrom(bytes);
    }

    public final boolean regionMatches(int offset, ByteString other, int otherOffset, int byteCount) {
        // Out-of-range offsets or counts return false rather than throw; a byteCount of 0 within
        // range returns true.
        if (offset < 0 || otherOffset < 0 || offset + byteCount > size() || otherOffset + byteCount > other.size()) return false;
        for (int i = 0; i < byteCount; i++) {
            if (byteAt(offset + i) != other.byteAt(otherOffset + i)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        // The hash starts from the size and folds in each signed byte, e.g. the single byte 1
        // gives 1*31+1 = 32; a computed 0 is stored as 1, so 0 always means not yet computed.
        if (h == 0) {
            int size = size();
            h = size;
            for (int i = 0; i < size; i++) {
                h = h * 31 + internalByteAt(i);
            }
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }
}
