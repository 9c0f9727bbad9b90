/*
 * Message type with two fields, an event base and an int referrer, declared as field numbers 1 and
 * 3. dynamicMethod maps each operation ordinal to field metadata, a new instance, a builder seeded
 * from the default instance, the default instance itself or a shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppReferrerEvent extends GeneratedMessageLite<BitmojiAppReferrerEvent, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int BITMOJI_APP_REFERRER_FIELD_NUMBER = 3;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int bitmojiAppReferrer_;
    private static final BitmojiAppReferrerEvent DEFAULT_INSTANCE = new BitmojiAppReferrerEvent();
    private static volatile MessageParser<BitmojiAppReferrerEvent> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are given in declaration order, the base before the referrer.
                Object[] objArr = {"bitmojiAppEventBase_", "bitmojiAppReferrer_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmojiAppReferrerEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy parser creation: once PARSER is set, the volatile read skips locking, and
                // the locked recheck means concurrent first calls share one parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppReferrerEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal outside 0 through 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiAppReferrerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already set when it is
        // registered.
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppReferrerEvent.class, DEFAULT_INSTANCE);
    }
}
