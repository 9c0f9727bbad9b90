/*
 * Lite protobuf message with a base event as field 1 and a first-time-seen flag as field 2.
 * dynamicMethod dispatches on the operation's ordinal to return message info, a new instance, a
 * builder holder, the shared default or a lazily created parser. The static block registers the
 * default instance with GeneratedMessageLite when the class initializes.
 */
package app.lens2;

public final class BitmojiAppEvent24 extends GeneratedMessageLite<BitmojiAppEvent24, IndexedDefaultHolder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int IS_FIRST_TIME_SEEN_FIELD_NUMBER = 2;
    private static volatile MessageParser<BitmojiAppEvent24> PARSER;
    private static final BitmojiAppEvent24 DEFAULT_INSTANCE = new BitmojiAppEvent24();
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private boolean isFirstTimeSeen_;

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"bitmojiAppEventBase_", "isFirstTimeSeen_"};
                // The array names the backing fields that the message info binds to.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new BitmojiAppEvent24();
            case 4:
                return new IndexedDefaultHolder(12);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER: it is read outside the lock and
                // again inside, so concurrent callers create at most one parser.
                MessageParser<BitmojiAppEvent24> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent24.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any ordinal above 6 throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiAppEvent24 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent24.class, DEFAULT_INSTANCE);
    }
}
