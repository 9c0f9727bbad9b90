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
        assertArrayEquals(new byte[] {0x08, 1, 0x12, 5, 0x0a, 3, 1, 2, 3, 0x1a, 4, 0x0a, 2, (byte) 0xff, 0}, bytes);

        MessageParser<LaunchPayload> parser = LaunchPayload.getDefaultInstance().getParserForType();
        LaunchPayload received = parser.parseFrom(bytes);
        assertEquals(sent, received);
        assertEquals(1, received.getVersion());
        assertArrayEquals(new byte[] {1, 2, 3}, received.getPersistentStore().getData().toByteArray());

        // field 9 (varint 7) is not LaunchPayload's: it is kept and written back after the known fields
        byte[] withUnknown = Arrays.copyOf(bytes, bytes.length + 2);
        withUnknown[bytes.length] = 0x48;
        withUnknown[bytes.length + 1] = 7;
        LaunchPayload extended = parser.parseFrom(withUnknown);
        assertArrayEquals(withUnknown, extended.toByteArray());
        assertNotEquals(received, extended);

        try {
            parser.parseFrom(Arrays.copyOf(bytes, bytes.length - 1));
            fail("a truncated message was parsed");
        } catch (ProtocolParseException expected) {
            // the launch parameters run past the end of the bytes
        }
    }

    @Test
    public void sharedBuildersStartFromTheirOwnMessage() {
        GeneratedMessageLite<?, ?>[] messages = {
            LensGroup.getDefaultInstance(), MarkerSettings.getDefaultInstance(),
            WebPortalEvent.getDefaultInstance(), ErrorReport.getDefaultInstance(),
            KitEventBase.getDefaultInstance(), ConfigResponse.getDefaultInstance(),
        };
        for (GeneratedMessageLite<?, ?> message : messages) {
            MessageBuilder3<?, ?> builder = (MessageBuilder3<?, ?>) message.createBuilder();
            assertSame(message.getClass(), builder.instance.getClass());
        }
    }
}
