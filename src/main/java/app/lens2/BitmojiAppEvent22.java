/*
 * Defines an immutable message type with one field, bitmojiAppEventBase_, whose behaviour is
 * reached through dynamicMethod. The ordinal of the requested operation picks the result: a fresh
 * instance, a builder, the shared default instance or a parser, among others. The static block
 * registers the default instance when the class loads, so lookups by class find it before any
 * parsing.
 */
package app.lens2;

public final class BitmojiAppEvent22 extends GeneratedMessageLite<BitmojiAppEvent22, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private volatile static MessageParser<BitmojiAppEvent22> PARSER;
    private static final BitmojiAppEvent22 DEFAULT_INSTANCE = new BitmojiAppEvent22();
    private BitmojiAppEventBase bitmojiAppEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent22.class, DEFAULT_INSTANCE);
    }

    public static BitmojiAppEvent22 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmojiAppEvent22();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily with double-checked locking. The volatile PARSER is
                // read once without the lock and again inside it, so only one MessageHolder is
                // stored even when threads race.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent22.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // Any ordinal without a case above lands here.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
