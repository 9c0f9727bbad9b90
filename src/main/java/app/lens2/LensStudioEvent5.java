/*
 * Message type with a single field, lensStudioEventBase_, built on GeneratedMessageLite. A shared
 * default instance is created and registered when the class loads. dynamicMethod then answers the
 * base class's requests by the ordinal of the MethodToInvoke it gets. Depending on the ordinal, it
 * returns a flag, null, field layout info, a new instance, a ModelFactory builder, the default
 * instance or a lazily built parser.
 */
package app.lens2;

public final class LensStudioEvent5 extends GeneratedMessageLite<LensStudioEvent5, ModelFactory> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEvent5 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEvent5> PARSER = null;
    private LensEventMessage lensStudioEventBase_;

    static {
        // The default instance must be registered before any lookup by class, so this runs in the
        // static initializer.
        LensStudioEvent5 lensStudioEvent5 = new LensStudioEvent5();
        DEFAULT_INSTANCE = lensStudioEvent5;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent5.class, lensStudioEvent5);
    }

    public static LensStudioEvent5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.lens2.GeneratedMessageLite
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Describes the layout by naming the single backing field. The name must match the
                // field declared above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent5();
            case 4:
                return new ModelFactory(5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: PARSER is volatile, so a parser published inside
                // the lock is seen fully built by other threads. Only one parser is ever stored.
                MessageParser<LensStudioEvent5> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal above 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
