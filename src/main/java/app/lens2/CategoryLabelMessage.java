/*
 * Lite message type with one field, a nested mini-event message. Its behaviour is reached through
 * dynamicMethod, which by selector returns a new instance, a builder, the shared default instance,
 * field metadata or a lazily created parser. The default instance is built once in the static
 * block and shared by all these paths.
 */
package app.lens2;


public final class CategoryLabelMessage extends GeneratedMessageLite<CategoryLabelMessage, MessageBuilder> {
    private static final CategoryLabelMessage DEFAULT_INSTANCE;
    public static final int CATEGORY_LABEL_MINI_EVENT_FIELD_NUMBER = 1;
    private MiniEventMessage categoryLabelMiniEvent_;
    private static volatile MessageParser<CategoryLabelMessage> PARSER;

    public static CategoryLabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        // Dispatches on the selector's ordinal; both Object arguments are ignored in every case,
        // and any ordinal beyond 6 throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"categoryLabelMiniEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new CategoryLabelMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // rechecked under the class lock so concurrent first calls create only one parser.
                MessageParser<CategoryLabelMessage> parser = PARSER;
                if (parser == null) {
                    synchronized(CategoryLabelMessage.class) {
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

    static {
        // Runs once at class load, so getDefaultInstance and dynamicMethod find DEFAULT_INSTANCE
        // already set.
        CategoryLabelMessage defaultInstance = new CategoryLabelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CategoryLabelMessage.class, defaultInstance);
    }
}
