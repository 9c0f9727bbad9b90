/*
 * Defines a GeneratedMessageLite message with one field, bitmojiKitEventBase_, at field number 1.
 * When the class initializes, it creates a default instance and registers it with the base class.
 * dynamicMethod answers base-class requests by the ordinal of the method kind passed in. Depending
 * on the ordinal it returns a fixed value, the field table, a new empty message, a fresh
 * ModelSpecFactory, the shared default instance or a lazily built parser.
 */
package app.lens2;

public final class BitmojiKitEventMessage extends GeneratedMessageLite<BitmojiKitEventMessage, ModelSpecFactory> {
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiKitEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiKitEventMessage> PARSER;
    private BitmojiKitEventBase bitmojiKitEventBase_;

    static {
        // Registering in the static initializer makes the default instance available as soon as
        // the class loads, before any dynamicMethod call.
        BitmojiKitEventMessage bitmojiKitEventMessage = new BitmojiKitEventMessage();
        DEFAULT_INSTANCE = bitmojiKitEventMessage;
        GeneratedMessageLite.registerDefaultInstance(BitmojiKitEventMessage.class, bitmojiKitEventMessage);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
        } else if (ordinal == 3) {
            return new BitmojiKitEventMessage();
        } else {
            if (ordinal == 4) {
                return new ModelSpecFactory(24);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                // Double-checked locking on the volatile PARSER field. The unlocked read is the
                // fast path, and the re-read under the class lock stops two racing threads from
                // each storing their own parser.
                MessageParser<BitmojiKitEventMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiKitEventMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            // Ordinals are never negative, so only values above 6 reach this line, and they are
            // rejected.
            throw new UnsupportedOperationException();
        }
    }

    public static BitmojiKitEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
