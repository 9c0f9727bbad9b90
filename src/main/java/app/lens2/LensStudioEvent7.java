/*
 * Generated-message class holding one nested field, lensStudioEventBase_. A static block creates
 * and registers the shared default instance, and dynamicMethod answers framework requests by
 * ordinal: building new instances and a ModelFactory builder, returning message info or the
 * default instance, and lazily creating a single parser.
 */
package app.lens2;

public final class LensStudioEvent7 extends GeneratedMessageLite<LensStudioEvent7, ModelFactory> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEvent7 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEvent7> PARSER;
    private LensEventMessage lensStudioEventBase_;

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is set before cases 2, 5 and 6
        // read it.
        LensStudioEvent7 lensStudioEvent7 = new LensStudioEvent7();
        DEFAULT_INSTANCE = lensStudioEvent7;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent7.class, lensStudioEvent7);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 answers with the constant byte 1 and ordinal 1 with null; every case
                // ignores both extra arguments.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent7();
            case 4:
                // Builder for this message, constructed with argument 7.
                return new ModelFactory(7);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LensStudioEvent7> messageParser = PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock,
                // so racing threads create only one MessageHolder and later calls reuse it.
                if (messageParser == null) {
                    synchronized (LensStudioEvent7.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal above 6 is not handled and throws.
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioEvent7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
