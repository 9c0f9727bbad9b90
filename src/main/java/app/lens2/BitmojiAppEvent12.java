/*
 * Lite message with one nested field, bitmojiAppEventBase_, under field number 1. When the class
 * loads, a shared default instance is built and registered. dynamicMethod switches on the ordinal
 * of the requested operation and returns, by case, the message info, a fresh instance, a builder,
 * the default instance or a lazily created parser.
 */
package app.lens2;

public final class BitmojiAppEvent12 extends GeneratedMessageLite<BitmojiAppEvent12, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent12 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEvent12> PARSER = null;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    static {
        // Registration runs in the static initializer, so DEFAULT_INSTANCE is set before any
        // dynamicMethod call reads it.
        BitmojiAppEvent12 defaultInstance = new BitmojiAppEvent12();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent12.class, defaultInstance);
    }

    public static BitmojiAppEvent12 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.lens2.GeneratedMessageLite
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // The entry is a plain string, so the compiler does not check it; it must spell the
            // private field's name exactly as declared.
            Object[] objArr = {"bitmojiAppEventBase_"};
            BitmojiAppEvent12 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objArr);
        } else if (ordinal == 3) {
            return new BitmojiAppEvent12();
        } else {
            if (ordinal == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            // Double-checked locking on the volatile PARSER: read it without a lock first, then
            // check again under the class lock, so racing threads create at most one parser.
            MessageParser<BitmojiAppEvent12> messageParser = PARSER;
            if (messageParser == null) {
                synchronized (BitmojiAppEvent12.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }
    }
}
