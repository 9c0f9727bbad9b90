/*
 * Lite message type holding one nested lensStudioEventBase_ field, field number 1. dynamicMethod
 * switches on the MethodToInvoke ordinal to give the base class the byte 1, null, the field
 * layout, new instances, a MessageBuilder seeded with the default instance, the default instance
 * itself, or a shared parser.
 */
package app.lens2;

public final class LensStudioEventEnvelope extends GeneratedMessageLite<LensStudioEventEnvelope, MessageBuilder> {
    /**
     * Built and registered in the static initializer, so getDefaultInstance has a value as soon as
     * the class is loaded.
     */
    private static final LensStudioEventEnvelope DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEventEnvelope> PARSER;
    private LensEventMessage lensStudioEventBase_;

    static {
        LensStudioEventEnvelope instance = new LensStudioEventEnvelope();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEventEnvelope.class, instance);
    }

    public static LensStudioEventEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEventEnvelope();
            case 4:
                // The builder starts from DEFAULT_INSTANCE rather than from a bare holder.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once: PARSER is volatile and is re-checked under
                // the class lock before a MessageHolder is stored in it.
                MessageParser<LensStudioEventEnvelope> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventEnvelope.class) {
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
