/*
 * Protobuf-lite message holding one LensStudioEventBase field, field number 1. The static block
 * registers the default instance with the runtime. dynamicMethod answers the runtime by ordinal
 * with one of these: a constant flag, message info, a new instance, a builder, the default
 * instance or the shared parser.
 */
package app.lens2;

public final class LensStudioEvent33 extends GeneratedMessageLite<LensStudioEvent33, MessageBuilder> {
    private static final LensStudioEvent33 DEFAULT_INSTANCE = new LensStudioEvent33();
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent33> PARSER;
    private LensStudioEventBase lensStudioEventBase_;

    public static LensStudioEvent33 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent33.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Message info listing lensStudioEventBase_ as the one stored field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent33();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // rechecked under the class lock, so only one parser is ever created and
                // published.
                MessageParser<LensStudioEvent33> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent33.class) {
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
