/*
 * Protocol-buffer-lite message with one field, bitmojiAppEventBase_, whose framework operations
 * all go through dynamicMethod. A single default instance is built and registered when the class
 * loads. The parser is made lazily and shared.
 */
package app.lens2;

public final class BitmojiAppEvent5 extends GeneratedMessageLite<BitmojiAppEvent5, TypeSelectingBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent5 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEvent5> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke z4_2Var, Object obj, Object obj2) {
        // Each ordinal from 0 to 6 selects one operation, such as a fresh instance, a builder, the
        // default instance or the parser; any other ordinal throws UnsupportedOperationException.
        switch (z4_2Var.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // The field names listed here must match the declared fields, since the
                    // message info is built from this array together with the default instance.
                    Object[] objArr = {"bitmojiAppEventBase_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
                }
            case 3:
                return new BitmojiAppEvent5();
            case 4:
                return new TypeSelectingBuilder(20);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // PARSER is volatile and rechecked inside the class lock, so concurrent first
                    // calls all end up sharing a single parser object.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (BitmojiAppEvent5.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before dynamicMethod or
        // getDefaultInstance can return it.
        BitmojiAppEvent5 bitmojiAppEvent5 = new BitmojiAppEvent5();
        DEFAULT_INSTANCE = bitmojiAppEvent5;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent5.class, bitmojiAppEvent5);
    }

    public static BitmojiAppEvent5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
