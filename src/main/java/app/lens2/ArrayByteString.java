/*
 * ByteString backed by a whole byte array, starting at offset zero. Equality compares sizes first
 * and then hands over to the other object's equals when it is not array-backed. Otherwise it
 * compares the bytes one by one, skipping the scan when both cached hashes are set and differ.
 * Substrings are built as ByteArraySlice objects over the same array, with offset() added to the
 * start index.
 */
package app.lens2;

import com.belrorix.camerakit.internal.c0_2;
import java.util.Iterator;
import java.util.Objects;

public class ArrayByteString extends ByteString {
    public final byte[] bytes;

    /**
     * The array is stored as given, not copied, so later writes to it change this string's
     * contents.
     */
    public ArrayByteString(byte[] bArr) {
        Objects.requireNonNull(bArr);
        this.bytes = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        int size = size();
        int size2 = ((ByteString) obj).size();
        if (size != size2) {
            return false;
        }
        int size3 = size();
        if (size3 == 0) {
            return true;
        }
        // An equal-size, non-empty ByteString of another kind decides equality itself, through its
        // own equals.
        if (!(obj instanceof ArrayByteString)) {
            return obj.equals(this);
        }
        ArrayByteString arrayByteString = (ArrayByteString) obj;
        int i3 = this.hash;
        int i4 = arrayByteString.hash;
        // Cached hashes that are both computed and differ mean the contents differ.
        if (i3 == 0 || i4 == 0 || i3 == i4) {
            if (size3 > arrayByteString.size()) {
                int size4 = size();
                StringBuilder sb = new StringBuilder(40);
                sb.append("Length too large: ");
                sb.append(size3);
                sb.append(size4);
                throw new IllegalArgumentException(sb.toString());
            } else if (0 + size3 > arrayByteString.size()) {
                int size5 = arrayByteString.size();
                StringBuilder sb2 = new StringBuilder(59);
                sb2.append("Ran off end of other: ");
                sb2.append(0);
                sb2.append(", ");
                sb2.append(size3);
                sb2.append(", ");
                sb2.append(size5);
                throw new IllegalArgumentException(sb2.toString());
            } else {
                // Walks both arrays in step from their offsets and stops at the first mismatch;
                // with equal sizes of 3, indices 0 to 2 of each array are compared.
                byte[] bArr = this.bytes;
                byte[] bArr2 = arrayByteString.bytes;
                int offset = offset() + size3;
                int offset2 = offset();
                int offset3 = arrayByteString.offset() + 0;
                while (offset2 < offset) {
                    if (bArr[offset2] != bArr2[offset3]) {
                        return false;
                    }
                    offset2++;
                    offset3++;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator iterator() {
        return new c0_2(this);
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final ByteString substring(int i, int i2) {
        // The value returned by checkRange is used as the slice length, and a zero result yields
        // the shared EMPTY instance instead of a new slice.
        int checkRange = ByteString.checkRange(i, i2, size());
        if (checkRange == 0) {
            return ByteString.EMPTY;
        }
        return new ByteArraySlice(this.bytes, offset() + i, checkRange);
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    /**
     * A subclass that overrides this moves the start index that equals and substring add to every
     * position.
     */
    public int offset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
