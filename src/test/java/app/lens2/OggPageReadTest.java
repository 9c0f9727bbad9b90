package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.belrorix.camerakit.internal.k0_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Job 21: an Ogg page header read from a stream through the extractors' BufferedInput. */
public class OggPageReadTest {

    private static BufferedInput input(byte[] bytes) {
        DataSource source = new DataSource() {
            int read;

            @Override public long open2(DataSpec dataSpec) { return bytes.length; }
            @Override public void close() { }
            @Override public void addTransferListener(Tag listener) { }
            @Override public Uri getUri() { return null; }
            @Override public Map<String, List<String>> getResponseHeaders() { return Collections.emptyMap(); }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                if (read == bytes.length) {
                    return -1;
                }
                int count = Math.min(length, Math.min(3, bytes.length - read));
                System.arraycopy(bytes, read, buffer, offset, count);
                read += count;
                return count;
            }
        };
        return new BufferedInput(source, 0, bytes.length);
    }

    /** "OggS", version 0, header type, 64-bit granule, serial, sequence, CRC, segment table. */
    private static byte[] page(String pattern, int headerType, long granule, int... segments) {
        ByteBuffer page = ByteBuffer.allocate(27 + segments.length).order(ByteOrder.LITTLE_ENDIAN);
        page.put(pattern.getBytes()).put((byte) 0).put((byte) headerType).putLong(granule)
                .putInt(7).putInt(2).putInt(0).put((byte) segments.length);
        for (int size : segments) {
            page.put((byte) size);
        }
        return page.array();
    }

    @Test
    public void readsHeaderOfAnEndOfStreamPageAndRejectsOthers() throws Exception {
        OggPageHeader header = new OggPageHeader();
        assertTrue(header.readPage(input(page("OggS", 4, 0x1_0000_0203L, 255, 255, 10)), false));
        assertEquals(4, header.headerType);
        assertEquals(0x1_0000_0203L, header.granulePosition);
        assertEquals(3, header.segmentCount);
        assertEquals(30, header.headerSize);
        assertEquals(520, header.payloadSize);

        // Fewer than 27 bytes left: quietly no page, or end of input.
        assertFalse(header.readPage(input(new byte[20]), true));
        try {
            header.readPage(input(new byte[20]), false);
            fail("a short stream gave a page");
        } catch (java.io.EOFException expected) {
        }
        try {
            header.readPage(input(page("OggT", 0, 0, 1)), false);
            fail("a page without the capture pattern was read");
        } catch (k0_2 expected) {
            assertEquals("expected OggS capture pattern at begin of page", expected.getMessage());
        }
    }
}
