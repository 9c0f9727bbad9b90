/*
 * Lite protobuf-style message with one field, bitmojiAppEventBase_, whose field number is 1. Its
 * shared DEFAULT_INSTANCE is registered once when the class loads. The runtime drives the message
 * through dynamicMethod, which answers each operation by its ordinal: a fixed byte 1, null, field
 * metadata, a fresh instance, a builder over the default instance, the default itself, or a lazily
 * built parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent4 extends GeneratedMessageLite<BitmojiAppEvent4, MessageBuilder> {
    private static final BitmojiAppEvent4 DEFAULT_INSTANCE = new BitmojiAppEvent4();
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<BitmojiAppEvent4> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    static {
        // Runs once at class load, after DEFAULT_INSTANCE has been assigned above it.
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent4.class, DEFAULT_INSTANCE);
    }

    public static BitmojiAppEvent4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke operation, Object obj, Object obj2) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent4();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so only one MessageHolder is ever published.
                MessageParser<BitmojiAppEvent4> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent4.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            MessageParser instanceParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = instanceParser;
                            messageParser = instanceParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal outside 0 to 6 is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
