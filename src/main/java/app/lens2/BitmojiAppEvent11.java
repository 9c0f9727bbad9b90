/*
 * Defines a protobuf-lite event message with a single field, number 1, that holds a
 * BitmojiAppEventBase. The static block builds and registers the one default instance.
 * dynamicMethod serves the runtime by operation ordinal, returning the field layout, a fresh
 * instance, a builder, the default instance or a shared parser that is created on first use.
 */
package app.lens2;

public final class BitmojiAppEvent11 extends GeneratedMessageLite<BitmojiAppEvent11,
        IndexedDefaultHolder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent11 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEvent11> PARSER;

    static {
        final BitmojiAppEvent11 instance = new BitmojiAppEvent11();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent11.class, instance);
    }

    /**
     * The constructor leaves this null, so the default instance carries no base.
     */
    private BitmojiAppEventBase bitmojiAppEventBase_;

    /**
     * Gets the default instance for {@link BitmojiAppEvent11}
     *
     * @return the default instance for {@link BitmojiAppEvent11}
     */
    public static BitmojiAppEvent11 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        // Any ordinal past 6 throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                final Object[] objects = new Object[]{
                        "bitmojiAppEventBase_"
                };

                return new RawMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BitmojiAppEvent11();
            case 4:
                // Here the builder is an IndexedDefaultHolder made from the number 7, not from
                // DEFAULT_INSTANCE.
                return new IndexedDefaultHolder(7);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking creates one parser on first use and returns the cached
                // one on every later call.
                MessageParser<BitmojiAppEvent11> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent11.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
