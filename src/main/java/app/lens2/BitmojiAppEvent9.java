/*
 * Defines a message type with three fields whose runtime support comes through dynamicMethod,
 * which answers each request by ordinal: a byte 1, a null, field metadata, a new instance, a
 * builder, the shared default instance, or a parser created once. The static block builds
 * DEFAULT_INSTANCE and registers it with GeneratedMessageLite before any call can return it.
 */
package app.lens2;

public final class BitmojiAppEvent9 extends GeneratedMessageLite<BitmojiAppEvent9, ByTypeSelector> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int SOURCE_FIELD_NUMBER = 2;
    public static final int ACTION_FIELD_NUMBER = 3;
    private static final BitmojiAppEvent9 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEvent9> PARSER;
    // Field names are looked up by name through the strings in dynamicMethod.
    private int action_;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int source_;
    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The names must match the private fields exactly and follow the order of field
                // numbers 1 to 3.
                Object[] objects = new Object[]{"bitmojiAppEventBase_", "source_", "action_",};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new BitmojiAppEvent9();
            }
            case 4: {
                return new ByTypeSelector(11);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PARSER;
                // PARSER is checked twice, outside and inside the class lock, so racing threads
                // create one MessageHolder; the volatile field publishes it to later readers.
                if (parser == null) {
                    synchronized (BitmojiAppEvent9.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any ordinal past 6 is rejected.
                throw new UnsupportedOperationException();
            }
        }
    }
    public static BitmojiAppEvent9 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    static {
        BitmojiAppEvent9 bitmojiAppEvent9;
        DEFAULT_INSTANCE = bitmojiAppEvent9 = new BitmojiAppEvent9();
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent9.class, bitmojiAppEvent9);
    }
}
