package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** HPACK through the tree's encoder and decoder, against the examples of RFC 7541 (C.4). */
public class HpackRoundTripTest {
    private static String hex(ByteString bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes.toByteArray()) out.append(String.format("%02x", b & 0xff));
        return out.toString();
    }

    private static List<HeaderEntry> request(String... namesAndValues) {
        HeaderEntry[] entries = new HeaderEntry[namesAndValues.length / 2];
        for (int i = 0; i < entries.length; i++) entries[i] = new HeaderEntry(namesAndValues[2 * i], namesAndValues[2 * i + 1]);
        return Arrays.asList(entries);
    }

    @Test
    public void encodesRequestsWithHuffmanAndDynamicTableAndDecodesThem() throws IOException {
        Buffer out = new Buffer();
        HpackEncoder encoder = new HpackEncoder(out);
        encoder.encodeHeaders(request(":method", "GET", ":scheme", "http", ":path", "/", ":authority", "www.example.com"));
        ByteString first = out.readByteString(out.size);
        assertEquals("828684418cf1e3c2e5f23a6ba0ab90f4ff", hex(first));

        // The second request finds :authority in the dynamic table (index 62).
        encoder.encodeHeaders(request(":method", "GET", ":scheme", "http", ":path", "/", ":authority", "www.example.com",
                "cache-control", "no-cache"));
        assertEquals("828684be5886a8eb10649cbf", hex(out.readByteString(out.size)));

        HpackDecoder decoder = new HpackDecoder(4096, new Buffer().write(first), 0);
        String[] names = {":method", ":scheme", ":path"};
        for (String name : names) {
            int b = decoder.source.readByte() & 0xff;
            assertEquals(0x80, b & 0x80);
            assertEquals(name, decoder.getHeader(decoder.readInt(b, 0x7f) - 1).toStringUtf8());
        }
        int b = decoder.source.readByte() & 0xff;
        assertEquals(0x40, b & 0xc0);
        assertEquals(":authority", decoder.getHeader(decoder.readInt(b, 0x3f) - 1).toStringUtf8());
        assertEquals("www.example.com", decoder.readString().toStringUtf8());
        assertTrue(decoder.source.exhausted());

        // Nothing is in the decoder's dynamic table yet.
        IOException e = assertThrows(IOException.class, () -> decoder.getHeader(61));
        assertEquals("Header index too large 62", e.getMessage());
    }
}
