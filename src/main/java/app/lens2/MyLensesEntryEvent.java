/*
 * Defines a protobuf-lite event message with three fields: a LensEventMessage base at number 1, a
 * session id string at 2 and an int entry point at 3. The static block builds and registers one
 * default instance. dynamicMethod serves runtime operations by ordinal, covering the field layout,
 * a new instance, a builder, the default instance and a shared parser that is created on first
 * use.
 */
package app.lens2;

public final class MyLensesEntryEvent extends GeneratedMessageLite<MyLensesEntryEvent,
        MessageBuilder> {
    public static final int ENTRY_POINT_FIELD_NUMBER = 3;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int MYLENSES_SESSION_ID_FIELD_NUMBER = 2;
    private static final MyLensesEntryEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<MyLensesEntryEvent> PARSER;

    static {
        final MyLensesEntryEvent instance = new MyLensesEntryEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MyLensesEntryEvent.class, instance);
    }

    private int entryPoint_;
    private LensEventMessage lensStudioEventBase_;
    private String mylensesSessionId_;

    /**
     * Only the string field is set here, and it starts empty rather than null; entryPoint_ starts
     * at 0 and the base at null.
     */
    public MyLensesEntryEvent() {
        mylensesSessionId_ = "";
    }

    /**
     * Gets the default instance for {@link MyLensesEntryEvent}
     *
     * @return the default instance for {@link MyLensesEntryEvent}
     */
    public static MyLensesEntryEvent getDefaultInstance() {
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
                // The names follow field numbers 1, 2 and 3 from the constants above, and each
                // repeats a private field.
                final Object[] objects = new Object[]{
                        "lensStudioEventBase_",
                        "mylensesSessionId_",
                        "entryPoint_"
                };

                return new RawMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MyLensesEntryEvent();
            case 4:
                // The builder starts from DEFAULT_INSTANCE.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser is set,
                // and the re-read under the class lock lets only one thread create it.
                MessageParser<MyLensesEntryEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (MyLensesEntryEvent.class) {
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
