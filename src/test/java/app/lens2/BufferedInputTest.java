/*
 * Checks BufferedInput over a source that returns at most two bytes per read. Bytes first peeked
 * are given back by the next read before new ones are fetched, then a skip moves past bytes, and
 * end of input is reached at the stream's length. getPosition counts peeked bytes, while
 * streamPosition follows reads and skips.
 */
package app.lens2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The extractors peek ahead, then read or skip: both must see the stream's bytes once, in order. */
public class BufferedInputTest {

    /** Hands out at most two bytes a call, as a network source may. */
    private static DataSource source(byte[] data) {
        return new DataSource() {
            // Index in data of the next byte to hand out, shared by every read on this source.
            int offset;

            @Override public long open2(DataSpec dataSpec) { return data.length; }
            @Override public void close() { }
            @Override public void addTransferListener(Tag listener) { }
            @Override public Uri getUri() { return null; }
            @Override public Map<String, List<String>> getResponseHeaders() { return null; }

            @Override
            public int read(byte[] buffer, int at, int length) {
                if (offset == data.length) {
                    return -1;
                }
                // Each read is capped at two bytes, the caller's room and what is left. For
                // example, at offset 8 of 9 with length 4 it copies one byte.
                int n = Math.min(2, Math.min(length, data.length - offset));
                System.arraycopy(data, offset, buffer, at, n);
                offset += n;
                return n;
            }
        };
    }

    @Test
    public void peekedBytesAreReadAgainThenSkipAndEndOfInput() throws Exception {
        BufferedInput input = new BufferedInput(source(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8}), 0, 9);

        byte[] peeked = new byte[3];
        // Peeking three bytes needs two source reads here, two bytes and then one.
        assertTrue(input.peekFully(peeked, 0, 3, false));
        assertArrayEquals(new byte[] {0, 1, 2}, peeked);
        assertEquals(3, input.getPosition());

        byte[] read = new byte[4];
        assertTrue(input.readFully(read, 0, 4, false));
        // The three peeked bytes come back first, then byte 3 from the source.
        assertArrayEquals(new byte[] {0, 1, 2, 3}, read);
        assertEquals(4, input.streamPosition);

        // Skips bytes 4 and 5.
        input.skipFully(2);
        byte[] rest = new byte[3];
        assertTrue(input.readFully(rest, 0, 3, false));
        assertArrayEquals(new byte[] {6, 7, 8}, rest);

        // With the last argument true, a read at the end returns false instead of throwing, and
        // the position stays at 9.
        assertFalse(input.readFully(new byte[1], 0, 1, true));
        assertEquals(9, input.streamPosition);
    }
}
