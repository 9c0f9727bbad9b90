/*
 * Defines a lite protocol message holding one bitmojiAppEventBase_ field (number 1) and answers
 * the framework's per-operation requests through dynamicMethod. A single DEFAULT_INSTANCE is built
 * at class load, registered in the static block, and returned by getDefaultInstance and by case 5.
 * Cases 3 and 4 hand out a new empty message and a builder seeded with that default.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent18 extends GeneratedMessageLite<BitmojiAppEvent18, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent18 DEFAULT_INSTANCE = new BitmojiAppEvent18();
    private static volatile MessageParser<BitmojiAppEvent18> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    public static BitmojiAppEvent18 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent18();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER is read once without locking,
                // then rechecked under the class lock, so concurrent callers end up sharing one
                // parser.
                MessageParser<BitmojiAppEvent18> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent18.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent18.class, DEFAULT_INSTANCE);
    }
}
