/*
 * Message type with a single BitmojiAppEventBase field, built on GeneratedMessageLite. A static
 * initializer creates and registers one default instance. dynamicMethod answers the base class's
 * requests by ordinal, returning that instance, a fresh instance, a builder, a description of the
 * one field or a parser that is created once and then shared.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent25 extends GeneratedMessageLite<BitmojiAppEvent25, Builder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent25 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEvent25> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    static {
        // Runs once at class load, so DEFAULT_INSTANCE exists before any dynamicMethod branch
        // reads it.
        BitmojiAppEvent25 bitmojiAppEventMessage = new BitmojiAppEvent25();
        DEFAULT_INSTANCE = bitmojiAppEventMessage;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent25.class, bitmojiAppEventMessage);
    }

    public static BitmojiAppEvent25 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 0 returns byte 1, ordinal 1 returns null, and any ordinal above 6 throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitmojiAppEventBase_"};
                BitmojiAppEvent25 bitmojiAppEventMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(bitmojiAppEventMessage, "", objArr);
            case 3:
                return new BitmojiAppEvent25();
            case 4:
                return new Builder3(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once, then checked again
                // under the class lock so only one MessageHolder is ever stored, and the volatile
                // write lets other threads see it fully built.
                MessageParser<BitmojiAppEvent25> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent25.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
