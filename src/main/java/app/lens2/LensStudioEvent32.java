/*
 * Lite message type with a single nested lensStudioEventBase_ field, number 1. dynamicMethod
 * serves requests from the GeneratedMessageLite base by the MethodToInvoke ordinal. It returns the
 * byte 1, null, the field layout, a fresh instance, an IndexedDefaultHolder, the shared default
 * instance or a lazily created parser.
 */
package app.lens2;

public final class LensStudioEvent32 extends GeneratedMessageLite<LensStudioEvent32, IndexedDefaultHolder> {
    /**
     * Created and registered with the base class in the static block, before any other use of the
     * type.
     */
    private static final LensStudioEvent32 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent32> PARSER;
    private LensEventMessage lensStudioEventBase_;

    static {
        LensStudioEvent32 instance = new LensStudioEvent32();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent32.class, instance);
    }

    public static LensStudioEvent32 getDefaultInstance() {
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
                // Lists the single backing field by name for the message layout.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent32();
            case 4:
                return new IndexedDefaultHolder(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class: the volatile PARSER is read once without
                // the lock and again inside it, so only one MessageHolder is ever stored.
                MessageParser<LensStudioEvent32> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent32.class) {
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
