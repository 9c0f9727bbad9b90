/*
 * Message type carrying a single bitmojiAppEventBase_ field, built on GeneratedMessageLite. The
 * static initializer creates one shared default instance and registers it. dynamicMethod answers
 * the base class's requests by MethodToInvoke ordinal, handing out a new instance, a builder, the
 * default instance or a lazily created parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent extends GeneratedMessageLite<BitmojiAppEvent, MessageBuilder> {
    private static final BitmojiAppEvent DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<BitmojiAppEvent> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The single array entry matches the name of the bitmojiAppEventBase_ field
                // declared above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation. The volatile PARSER is read once without a lock,
                // then re-read inside the class lock, so two threads racing past the first null
                // check still create only one MessageHolder.
                MessageParser<BitmojiAppEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals above 6 are not handled and fail with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned here, before registration, because ordinals 2, 4, 5 and 6
        // of dynamicMethod all read it.
        BitmojiAppEvent bitmojiAppEvent = new BitmojiAppEvent();
        DEFAULT_INSTANCE = bitmojiAppEvent;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent.class, bitmojiAppEvent);
    }

    public static BitmojiAppEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
