/*
 * Message type holding one field, bitmojiAppEventBase_, which is null until set. The class keeps
 * one default instance, built and registered in its static block, and dynamicMethod serves generic
 * requests keyed by the operation's ordinal: a constant byte, null, field info, a fresh instance,
 * a builder, the default instance or a lazily made parser.
 */
package app.lens2;

public final class BitmojiAppEvent28 extends GeneratedMessageLite<BitmojiAppEvent28, TypeSelectingBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<BitmojiAppEvent28> PARSER;
    private static final BitmojiAppEvent28 DEFAULT_INSTANCE;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field info pairs the default instance with the backing field's name, so it
                // finds bitmojiAppEventBase_ by that name.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent28();
            case 4:
                return new TypeSelectingBuilder(12);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the unlocked read serves the
                // common case, and the locked re-read makes sure just one parser is created.
                MessageParser<BitmojiAppEvent28> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent28.class) {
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

    public static BitmojiAppEvent28 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        BitmojiAppEvent28 bitmojiAppEvent28 = new BitmojiAppEvent28();
        DEFAULT_INSTANCE = bitmojiAppEvent28;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent28.class, bitmojiAppEvent28);
    }
}
