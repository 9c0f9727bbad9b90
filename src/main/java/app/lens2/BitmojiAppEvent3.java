/*
 * Message type with a single field, a BitmojiAppEventBase at field number 1, built on
 * GeneratedMessageLite. Its static block creates and registers one default instance. dynamicMethod
 * answers the base class's requests by the ordinal of the MethodToInvoke it receives, returning a
 * fixed byte, null, a field-layout description, a fresh instance, a builder, the default instance,
 * or a shared parser created on first use.
 */
package app.lens2;

public final class BitmojiAppEvent3 extends GeneratedMessageLite<BitmojiAppEvent3, MessageBuilder> {
    private static final BitmojiAppEvent3 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<BitmojiAppEvent3> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        // Any ordinal above 6 falls to the default branch and throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmojiAppEvent3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<BitmojiAppEvent3> parser;
                MessageParser<BitmojiAppEvent3> current = PARSER;
                // Double-checked locking on the volatile PARSER: the unlocked read serves the
                // common case, and the second read under the class lock ensures racing threads
                // publish only one MessageHolder.
                if (current == null) {
                    synchronized (BitmojiAppEvent3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageHolder<BitmojiAppEvent3> created = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                    return parser;
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiAppEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        BitmojiAppEvent3 instance = new BitmojiAppEvent3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent3.class, instance);
    }
}
