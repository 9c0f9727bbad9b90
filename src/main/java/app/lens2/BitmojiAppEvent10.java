/*
 * Message type holding one bitmojiAppEventBase_ field, field number 1, served through a single
 * shared default instance. dynamicMethod answers each request by its ordinal with one of these: a
 * fixed value, the field metadata, a new instance or builder, the default instance, or a parser
 * that is created once and then cached. The static block creates and registers the default
 * instance when the class loads, so every path that returns it sees the same object.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent10 extends GeneratedMessageLite<BitmojiAppEvent10, MessageBuilder> {

    private static final BitmojiAppEvent10 DEFAULT_INSTANCE;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    /**
     * Volatile so that the unlocked first read in case 6 sees either null or a fully built parser.
     */
    private static volatile MessageParser<BitmojiAppEvent10> PARSER;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Any ordinal above 6 falls to the default branch and throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = new Object[]{"bitmojiAppEventBase_"};
                return new RawMessageInfo(BitmojiAppEvent10.DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new BitmojiAppEvent10();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return BitmojiAppEvent10.DEFAULT_INSTANCE;
            case 6: {
                MessageParser<BitmojiAppEvent10> parser = BitmojiAppEvent10.PARSER;
                if (parser == null) {
                    // The second read under the lock stops two threads that both saw null from
                    // each building their own parser.
                    synchronized (BitmojiAppEvent10.class) {
                        parser = BitmojiAppEvent10.PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(BitmojiAppEvent10.DEFAULT_INSTANCE);
                            BitmojiAppEvent10.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiAppEvent10 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        BitmojiAppEvent10 defaultInstance = new BitmojiAppEvent10();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent10.class, defaultInstance);
    }
}
