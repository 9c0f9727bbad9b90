package app.lens2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import shared.SinkProtoWriter;

/** The call headers the lens service reads, and the pooled buffers the frames go through. */
public class GrpcHeadersTest {
    @Test
    public void headerNamesGoOutLowerCasedAndReadBack() {
        Metadata headers = new Metadata();
        MetadataKey<String> auth = MetadataKey.of("Authorization", Metadata.asciiMarshaller);
        MetadataKey<String> routeTag = MetadataKey.of("X-Snap-Route-Tag", Metadata.asciiMarshaller);
        headers.put(auth, "Bearer token");
        headers.put(routeTag, "tag");
        assertEquals("authorization", new String(headers.getKeyBytes(0), StandardCharsets.US_ASCII));
        assertEquals("Bearer token", headers.get(MetadataKey.of("authorization", Metadata.asciiMarshaller)));
        headers.removeAll(auth);
        assertNull(headers.get(auth));
        assertEquals("tag", headers.get(routeTag));
    }

    @Test
    public void recycledSegmentsComeBackEmpty() {
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        Buffer buffer = new Buffer().write(data);
        assertArrayEquals(data, buffer.readByteArray(data.length));
        buffer.write(new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, buffer.readByteArray(3));
    }

    @Test
    public void aByteBodyWritesAllItsBytes() {
        Buffer out = new Buffer();
        SinkProtoWriter writer = new SinkProtoWriter(out);
        ByteLensResource body = new ByteLensResource(null, 3, new byte[] {1, 2, 3}, 0);
        body.bind(writer);
        writer.flush();
        assertEquals(3, body.getSize());
        assertArrayEquals(new byte[] {1, 2, 3}, out.readByteArray(out.size));
    }
}
