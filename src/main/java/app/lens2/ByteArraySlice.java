/*
 * Presents a window of a shared byte array as a byte string. The offset and length are
 * range-checked once at construction, and each later index is shifted by the offset to reach the
 * backing array.
 */
package app.lens2;


public final class ByteArraySlice extends ArrayByteString {
    public final int bytesLength;
    public final int bytesOffset;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.bytesOffset = offset;
        this.bytesLength = length;
    }

    @Override
    public byte byteAt(int index) {
        int i = this.bytesLength;
        // One sign test covers both bounds. For length 4, index 4 gives (4-5)|4 = -1 and index -1
        // is already negative, while 0..3 stay non-negative.
        if (((i - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + i);
        }
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public byte internalByteAt(int index) {
        // Unchecked variant: the caller must keep index within 0..size-1, or the read falls
        // outside the slice.
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public int size() {
        return this.bytesLength;
    }

    @Override
    public int offset() {
        return this.bytesOffset;
    }
}
