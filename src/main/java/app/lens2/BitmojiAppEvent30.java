/*
 * Lite message with one field, a base event, whose framework operations are all routed through
 * dynamicMethod by operation ordinal. One default instance is built and registered in the static
 * initializer, and the parser is created lazily on first request and then shared.
 */
package app.lens2;

public final class BitmojiAppEvent30 extends GeneratedMessageLite<BitmojiAppEvent30, MessageBuilder>  {

    private BitmojiAppEventBase bitmojiAppEventBase_;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent30 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEvent30> PARSER;


    /**
     * Ordinal 0 returns the byte 1, 1 returns null, 2 builds the field table naming
     * bitmojiAppEventBase_, 3 a new empty message, 4 a builder seeded with the default instance, 5
     * the default itself and 6 the parser; any other ordinal throws.
     */
    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method,
                           Object arg0, Object arg1) {
        switch (method.ordinal())
        {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = new Object[]{"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new BitmojiAppEvent30();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser;
                MessageParser existing = BitmojiAppEvent30.PARSER;
                // Double-checked locking on the class object: the volatile PARSER is re-read
                // inside the lock so concurrent first callers create one holder and all receive
                // it.
                if (existing == null) {
                    Object lock = BitmojiAppEvent30.class;
                    synchronized (lock) {
                        parser = BitmojiAppEvent30.PARSER;
                        if (parser == null) {
                            parser = (MessageParser) (new MessageHolder<BitmojiAppEvent30>(DEFAULT_INSTANCE));
                            BitmojiAppEvent30.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return existing;
            }
            default:{
                throw new UnsupportedOperationException();
            }
        }
    }

    public static BitmojiAppEvent30 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set before any case that returns or
        // wraps it.
        BitmojiAppEvent30 instance = new BitmojiAppEvent30();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent30.class, instance);
    }
}
