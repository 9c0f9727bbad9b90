/*
 * Protobuf-lite message with a single message-typed field, number 1, stored in
 * bitmojiAppEventBase_. dynamicMethod answers the runtime's requests by the ordinal of
 * MethodToInvoke. The static block creates and registers the default instance that most branches
 * return.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent8 extends GeneratedMessageLite<BitmojiAppEvent8, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent8 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEvent8> PARSER = null;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialized and 1 returns null; 3 creates an empty
        // instance and 4 a builder over the default instance.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BitmojiAppEvent8();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<BitmojiAppEvent8> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent8.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Double-checked locking: PARSER is volatile and is read again under
                            // the class lock, so only one parser is created even when threads
                            // race.
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        BitmojiAppEvent8 defaultInstance = new BitmojiAppEvent8();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent8.class, defaultInstance);
    }

    public static BitmojiAppEvent8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
