/*
 * Message class built on GeneratedMessageLite with two fields, an event base message and a session
 * id string. dynamicMethod handles its generic operations by ordinal. The static block registers
 * the shared default instance when the class is first initialised. New instances, builders and the
 * parser all start from DEFAULT_INSTANCE.
 */
package app.lens2;

public final class LensStudioSessionEvent extends GeneratedMessageLite<LensStudioSessionEvent, Builder3> {
    /**
     * lensStudioEventBase_ is field 1 and mylensesSessionId_ is field 2, matching their order in
     * the message info array below.
     */
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int MYLENSES_SESSION_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser<LensStudioSessionEvent> PARSER;
    private static final LensStudioSessionEvent DEFAULT_INSTANCE = new LensStudioSessionEvent();
    // Field names are looked up by name through the message info.
    private LensEventMessage lensStudioEventBase_;
    private String mylensesSessionId_ = "";

    static {
        // Runs once at class initialisation, before any method here can hand out the default
        // instance.
        GeneratedMessageLite.registerDefaultInstance(LensStudioSessionEvent.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        // Results by ordinal: 0 returns the byte 1; 1 returns null and ignores both arguments; 2
        // builds the field-name info; 3 a new empty message; 4 a builder; 5 the shared default; 6
        // the lazily created parser. Any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // These strings must stay identical to the private field names and are listed in
                // field-number order.
                Object[] objects = {"lensStudioEventBase_", "mylensesSessionId_"};
                LensStudioSessionEvent defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new LensStudioSessionEvent();
            case 4:
                return new Builder3(28);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER. The unlocked read serves later
                // calls, and the re-read inside the lock means concurrent first callers create at
                // most one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioSessionEvent.class) {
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

    public static LensStudioSessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
