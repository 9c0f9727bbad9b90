package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** A bytes value cut out of a larger buffer stands for the same bytes as a copy of them. */
public class ByteStringSliceTest {

    @Test
    public void sliceEqualsCopyAndRejectsBadRanges() {
        ByteString whole = new ArrayByteString(new byte[] {9, 1, 2, 3, 9});
        ByteString slice = whole.substring(1, 4);
        ByteString copy = ByteString.copyFrom(new byte[] {1, 2, 3});

        assertEquals(copy, slice);
        assertEquals(slice, copy);
        assertEquals(copy.hashCode(), slice.hashCode());
        assertNotEquals(copy, whole.substring(0, 3));
        assertSame(ByteString.EMPTY, whole.substring(2, 2));
        try {
            whole.substring(3, 6);
            throw new AssertionError("range past the end was accepted");
        } catch (IndexOutOfBoundsException expected) {
            // the end index lies past the five bytes
        }
    }
}
