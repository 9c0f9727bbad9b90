/*
 * Lite message with two fields; framework requests are answered by one dispatch method. A shared
 * default instance is registered when the class loads, and one parser is created lazily and cached
 * for all callers.
 */
package app.lens2;

public final class BitmojiNavigationEvent extends GeneratedMessageLite<BitmojiNavigationEvent, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int NAVIGATION_BUTTON_FIELD_NUMBER = 2;
    private static volatile MessageParser<BitmojiNavigationEvent> PARSER;
    /**
     * Declared before the static block, so it already exists when the block registers it.
     */
    private static final BitmojiNavigationEvent DEFAULT_INSTANCE = new BitmojiNavigationEvent();
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int navigationButton_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiNavigationEvent.class, DEFAULT_INSTANCE);
    }

    public static BitmojiNavigationEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatches on the ordinal: byte 1, null, field info, a fresh instance, a builder, the
        // default instance, or the parser; any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Lists the two backing field names in the same order as the field-number
                // constants.
                Object[] fields = new Object[]{"bitmojiAppEventBase_", "navigationButton_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new BitmojiNavigationEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser<BitmojiNavigationEvent> parser = PARSER;
                if (parser == null) {
                    // Locks on the class and re-reads the volatile field so concurrent first calls
                    // share one parser.
                    synchronized (BitmojiNavigationEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
