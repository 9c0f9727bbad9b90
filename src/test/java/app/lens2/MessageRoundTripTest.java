/*
 * Checks the message classes against byte arrays written by hand in protobuf wire format: parse
 * them, compare fields, write back, and require identical bytes. The cases cover nested messages,
 * maps, repeated messages, a oneof, packed and unpacked repeated numbers, an empty nested message,
 * an unknown field and truncated input. The last test checks that createBuilder gives each message
 * type a builder whose instance is of that same class.
 */
package app.lens2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.belrorix.camerakit.internal.ProtocolParseException;
import java.util.Arrays;
import org.junit.Test;

/**
 * Messages go through the tree's protobuf-lite runtime: built, written to bytes and parsed back
 * equal, fields the message does not declare kept and written back; and each message's builder
 * starts from that message.
 */
public class MessageRoundTripTest {

    @Test
    public void launchPayloadRoundTripsThroughTheRuntime() throws Exception {
        // Each builder's ensureMutable runs before the static setters write into its instance. The
        // two nested messages are built first because the payload setters take built messages.
        MessageBuilder store = PersistentStoreData.newBuilder();
        store.ensureMutable();
        PersistentStoreData.setData((PersistentStoreData) store.instance, ByteString.copyFrom(new byte[] {1, 2, 3}));
        MessageBuilder params = LaunchParams.newBuilder();
        params.ensureMutable();
        LaunchParams.setData((LaunchParams) params.instance, ByteString.copyFrom(new byte[] {(byte) 0xff, 0}));
        MessageBuilder payload = LaunchPayload.newBuilder();
        payload.ensureMutable();
        LaunchPayload.setVersion((LaunchPayload) payload.instance, 1);
        LaunchPayload.setPersistentStore((LaunchPayload) payload.instance, (PersistentStoreData) store.build());
        LaunchPayload.setLaunchParams((LaunchPayload) payload.instance, (LaunchParams) params.build());
        LaunchPayload sent = (LaunchPayload) payload.build();
        byte[] bytes = sent.toByteArray();
        // The expected bytes, traced from the setters: 0x08 1 is version 1. 0x12 5 opens field 2
        // with five bytes, the store, whose 0x0a 3 carries 1 2 3. 0x1a 4 opens field 3 with four
        // bytes, the params, whose 0x0a 2 carries 0xff 0. That makes fifteen bytes in all.
        assertArrayEquals(new byte[] {0x08, 1, 0x12, 5, 0x0a, 3, 1, 2, 3, 0x1a, 4, 0x0a, 2, (byte) 0xff, 0}, bytes);

        MessageParser<LaunchPayload> parser = LaunchPayload.getDefaultInstance().getParserForType();
        LaunchPayload received = parser.parseFrom(bytes);
        // Equality covers every field, so this also checks that both nested messages came back.
        assertEquals(sent, received);
        assertEquals(1, received.getVersion());
        assertArrayEquals(new byte[] {1, 2, 3}, received.getPersistentStore().getData().toByteArray());

        // field 9 (varint 7) is not LaunchPayload's: it is kept and written back after the known fields
        byte[] withUnknown = Arrays.copyOf(bytes, bytes.length + 2);
        withUnknown[bytes.length] = 0x48;
        withUnknown[bytes.length + 1] = 7;
        LaunchPayload extended = parser.parseFrom(withUnknown);
        assertArrayEquals(withUnknown, extended.toByteArray());
        // Unknown fields take part in equality: the same known fields plus field 9 make an unequal
        // message.
        assertNotEquals(received, extended);

        try {
            // Dropping the last byte leaves field 3 declaring four bytes with only three left, so
            // parsing must throw rather than return a shorter message.
            parser.parseFrom(Arrays.copyOf(bytes, bytes.length - 1));
            fail("a truncated message was parsed");
        } catch (ProtocolParseException expected) {
            // the launch parameters run past the end of the bytes
        }
    }

    @Test
    public void lensGroupWithItsLensesRoundTrips() throws Exception {
        // Every length here is written as a single byte, which holds only while each nested
        // message stays under 128 bytes. metadata is 20 bytes and each lens entry is 35.
        byte[] metadata = {0x0a, 1, 'u', 0x2a, 5, 0x08, 1, 0x12, 1, 'r', 0x3a, 8, 0x0a, 2, 'e', 'n', 0x12, 2, 'h', 'i'};
        byte[] lens = concat(new byte[] {0x0a, 1, 'a', 0x12, (byte) metadata.length}, metadata,
                new byte[] {0x22, 6, 0x0a, 1, 'k', 0x12, 1, 'v', 0x28, 1});
        byte[] bytes = concat(new byte[] {0x0a, 1, 'g', 0x12, (byte) lens.length}, lens, new byte[] {0x12, 3, 0x0a, 1, 'b'});

        MessageParser<LensGroup> parser = LensGroup.getDefaultInstance().getParserForType();
        // The group holds the lens built above, followed by a second lens in field 2 with three
        // bytes, whose only field is id "b".
        LensGroup group = parser.parseFrom(bytes);
        assertEquals(2, group.getLensesList().size());
        Reader first = group.getLensesList().get(0);
        assertEquals("a", first.getId());
        assertEquals("v", first.getConfiguration().get("k"));
        assertEquals("hi", first.getContent().getHintTranslations().get("en"));
        assertEquals("r", first.getContent().getAssetManifestList().get(0).getId());
        assertEquals(true, first.isPublic());
        assertEquals("b", group.getLensesList().get(1).getId());

        // Writing back must give the same 45 bytes, so field order and the layout of the map
        // entries must match the input exactly.
        assertArrayEquals(bytes, group.toByteArray());
        assertEquals(group, parser.parseFrom(group.toByteArray()));
        // Cutting five bytes removes exactly the second lens entry (0x12, 3, 0x0a, 1, 'b'). The
        // prefix therefore still parses, to a group with one lens that must not equal the
        // original.
        assertNotEquals(group, parser.parseFrom(Arrays.copyOf(bytes, bytes.length - 5)));
    }

    @Test
    public void configAndMetricsCarryOneofsAndPackedLists() throws Exception {
        // a config entry: id "c", value {int_value: 5} (a oneof), serve platforms [1, 2] packed
        byte[] packed = {0x0a, 11, 0x0a, 1, 'c', 0x12, 2, 0x08, 5, 0x5a, 2, 1, 2};
        // This is the same entry with the two platforms as separate varints of field 11. Either
        // way the outer length is 11: three bytes of id, four of value and four of platforms.
        byte[] unpacked = {0x0a, 11, 0x0a, 1, 'c', 0x12, 2, 0x08, 5, 0x58, 1, 0x58, 2};
        MessageParser<ConfigResponse> parser = ConfigResponse.getDefaultInstance().getParserForType();
        ConfigResponse config = parser.parseFrom(unpacked);
        assertEquals(5, config.getConfigResultsList().get(0).getValue().getIntValue());
        // Both encodings must parse to equal messages, and writing back uses the packed form.
        assertEquals(parser.parseFrom(packed), config);
        assertArrayEquals(packed, config.toByteArray());

        // a metric: name "m", count 7 (a oneof case)
        byte[] metric = {0x0a, 1, 'm', 0x18, 7};
        MetricEvent event = MetricEvent.getDefaultInstance().getParserForType().parseFrom(metric);
        assertEquals(7, event.getCount());
        // Only count is set, so the other case reads as its default of zero.
        assertEquals(0, event.getLatencyMillis());
        assertArrayEquals(metric, event.toByteArray());
    }

    @Test
    public void stickerPickerConfigKeepsItsEventBase() throws Exception {
        // event base (field 1, empty), sticker picker view 2, preview icon sticker id "s"
        byte[] bytes = {0x0a, 0, 0x10, 2, 0x2a, 1, 's'};
        StickerPickerConfig config = StickerPickerConfig.getDefaultInstance().getParserForType().parseFrom(bytes);
        // The empty event base (0x0a 0) is written back rather than dropped, so a nested message
        // that is set but empty keeps its presence.
        assertArrayEquals(bytes, config.toByteArray());
    }

    /**
     * Joins the arrays in order, growing the result once per part; concat({1}, {2, 3}) gives {1,
     * 2, 3}.
     */
    private static byte[] concat(byte[]... parts) {
        byte[] all = new byte[0];
        for (byte[] part : parts) {
            int start = all.length;
            all = Arrays.copyOf(all, start + part.length);
            System.arraycopy(part, 0, all, start, part.length);
        }
        return all;
    }

    @Test
    public void sharedBuildersStartFromTheirOwnMessage() {
        GeneratedMessageLite<?, ?>[] messages = {
            LensGroup.getDefaultInstance(), MarkerSettings.getDefaultInstance(),
            WebPortalEvent.getDefaultInstance(), ErrorReport.getDefaultInstance(),
            KitEventBase.getDefaultInstance(), ConfigResponse.getDefaultInstance(),
        };
        for (GeneratedMessageLite<?, ?> message : messages) {
            // createBuilder is called through each message's default instance, and the builder's
            // instance must be of that exact class, so no builder starts from another message
            // type.
            MessageBuilder3<?, ?> builder = (MessageBuilder3<?, ?>) message.createBuilder();
            assertSame(message.getClass(), builder.instance.getClass());
        }
    }
}
