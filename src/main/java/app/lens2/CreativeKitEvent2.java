/*
 * Defines a protobuf-lite event message with two fields: an AttachmentMessage base at number 1 and
 * a boolean at number 2. The static block builds and registers one default instance. dynamicMethod
 * answers runtime requests by operation ordinal, returning the field layout, a new instance, a
 * ModelSpecFactory builder, the default instance or a shared parser that is created on first use.
 */
package app.lens2;

public final class CreativeKitEvent2 extends GeneratedMessageLite<
        CreativeKitEvent2, ModelSpecFactory> {
    public static final int CREATIVE_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int IS_CUSTOM_BUTTON_FIELD_NUMBER = 2;
    private static final CreativeKitEvent2 DEFAULT_INSTANCE;
    private static volatile MessageParser<CreativeKitEvent2> PARSER;

    static {
        final CreativeKitEvent2 instance = new CreativeKitEvent2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CreativeKitEvent2.class, instance);
    }

    /**
     * Both fields keep their Java defaults, null and false, in a new instance.
     */
    private AttachmentMessage creativeKitEventBase_;
    private boolean isCustomButton_;

    /**
     * Gets the default instance for {@link CreativeKitEvent2}
     *
     * @return the default instance for {@link CreativeKitEvent2}
     */
    public static CreativeKitEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names follow field numbers 1 and 2, and each repeats a private field
                // declared above.
                final Object[] objects = new Object[]{
                        "creativeKitEventBase_",
                        "isCustomButton_"
                };

                return new RawMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CreativeKitEvent2();
            case 4:
                // The builder comes from ModelSpecFactory with the number 25, not from
                // DEFAULT_INSTANCE.
                return new ModelSpecFactory(25);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class means at most one parser is created, and it
                // is then reused through the volatile field.
                MessageParser<CreativeKitEvent2> parser = PARSER;
                if (parser == null) {
                    synchronized (CreativeKitEvent2.class) {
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
