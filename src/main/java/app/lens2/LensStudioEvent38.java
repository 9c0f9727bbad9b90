/*
 * A protobuf-lite style message with a single message-typed field, numbered 1. One default
 * instance is created and registered when the class loads. dynamicMethod answers the runtime's
 * requests by ordinal: initialization status, schema info, a new instance, a builder, the default
 * instance and a parser created on first use.
 */
package app.lens2;

public final class LensStudioEvent38 extends GeneratedMessageLite<LensStudioEvent38, MessageTypeSelector> {
    private static final LensStudioEvent38 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent38> PARSER;
    private LensEventMessage lensStudioEventBase_;

    static {
        LensStudioEvent38 instance = new LensStudioEvent38();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent38.class, instance);
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method,
        Object field0,
        Object field1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized, whatever its field holds.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The runtime looks up fields by these names, so each entry must match the Java
                // field's name exactly.
                Object[] fields = new Object[] {"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new LensStudioEvent38();
            case 4:
                return new MessageTypeSelector(25);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The first read of the volatile field skips locking once a parser exists. The
                // second read under the class lock stops two threads from each creating and
                // publishing their own parser.
                MessageParser<LensStudioEvent38> parser = PARSER;
                if (parser == null) {
                    Class clazz = LensStudioEvent38.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            LensStudioEvent38 defaultInstance = DEFAULT_INSTANCE;
                            MessageParser<LensStudioEvent38> created = new MessageHolder<>(defaultInstance);
                            parser = created;
                            PARSER = created;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other ordinal is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioEvent38 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
