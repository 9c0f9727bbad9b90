/*
 * Lite message type with one field, lensStudioEventBase_. Its shared default instance is created
 * and registered when the class loads. dynamicMethod answers framework requests by the ordinal of
 * the operation asked for: it returns the default instance, a new instance, a builder, message
 * info or a shared parser that is built lazily.
 */
package app.lens2;

public final class LensStudioEvent10 extends GeneratedMessageLite<LensStudioEvent10, ModelFactory> {
    private static final LensStudioEvent10 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent10> PARSER;
    private LensEventMessage lensStudioEventBase_;

    public LensStudioEvent10() {
    }

    public static LensStudioEvent10 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        MessageParser parser2;
        // Ordinal 0 gives byte 1, ordinal 1 gives null, and any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});

            case 3:
                return new LensStudioEvent10();

            case 4:
                return new ModelFactory(10);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked publication. The volatile read skips the lock once a parser
                // exists, and the second check under the class lock stops two racing threads from
                // each building and publishing one.
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }

                synchronized(LensStudioEvent10.class) {
                    parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }

                return parser2;

            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new LensStudioEvent10();
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent10.class, DEFAULT_INSTANCE);
    }
}
