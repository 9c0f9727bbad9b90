/*
 * Protobuf-lite message with a single field, lensStudioEventBase_, whose field number is 1. The
 * runtime reaches the default instance, builder, parser and schema through dynamicMethod, and the
 * static initializer registers the default instance with GeneratedMessageLite.
 */
package app.lens2;

public final class LensStudioEvent14 extends GeneratedMessageLite<LensStudioEvent14, MessageBuilder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEvent14 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEvent14> PARSER;
    private LensEventMessage lensStudioEventBase_;

    @Override // nd.nj2
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation. Ordinals above 6 throw
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema info naming the one field, built from the default instance.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent14();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER lets threads reuse a parser once it
                // is published, and the class lock means only one parser is created.
                MessageParser<LensStudioEvent14> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent14.class) {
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

    public static LensStudioEvent14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is created and registered before any other use of the class can
        // reach it.
        LensStudioEvent14 instance = new LensStudioEvent14();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent14.class, instance);
    }
}
