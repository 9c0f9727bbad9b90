/*
 * A lite message with four fields: a nested LensEventMessage, an onboarding session id string, an
 * entry point and an action type. The field numbers are 1, 2, 3 and 4 as the constants declare.
 * dynamicMethod answers the runtime by the ordinal of the requested procedure. It can return a
 * marker byte, message info naming the fields, a new instance, a new holder, the default instance
 * or a lazily created parser. The default instance is built and registered once in the static
 * block.
 */
package app.lens2;

public final class LensStudioEvent37 extends GeneratedMessageLite<LensStudioEvent37, IndexedDefaultHolder> {
    public static final int ENTRY_POINT_FIELD_NUMBER = 3;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int ONBOARDING_SESSION_ID_FIELD_NUMBER = 2;
    public static final int ACTION_TYPE_FIELD_NUMBER = 4;
    private static final LensStudioEvent37 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEvent37> PARSER;
    private int actionType_;
    private int entryPoint_;
    private LensEventMessage lensStudioEventBase_;
    private String onboardingSessionId_ = "";

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke procedure, Object obj, Object obj2) {
        switch (procedure.ordinal()) {
            case 0:
                // Ordinal 0 returns the byte 1 and ordinal 1 returns null; neither reads or
                // changes any field.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names appear in field-number order: event base 1, session id 2, entry
                // point 3, action type 4.
                Object[] objArr = new Object[]{"lensStudioEventBase_", "onboardingSessionId_", "entryPoint_", "actionType_"};
                LensStudioEvent37 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new LensStudioEvent37();
            case 4:
                return new IndexedDefaultHolder(19);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: PARSER is volatile, and the second read inside the lock
                // stops two threads from each storing their own parser.
                MessageParser<LensStudioEvent37> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent37.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal past 6 throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs during class initialization, so DEFAULT_INSTANCE is set before any dynamicMethod
        // case reads it.
        LensStudioEvent37 defaultInstance = new LensStudioEvent37();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent37.class, defaultInstance);
    }

    public static LensStudioEvent37 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
