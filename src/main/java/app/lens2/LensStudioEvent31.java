package app.lens2;

/**
 * An event type that the client event envelope can carry; the SDK neither sends nor reads it, so it declares no fields and keeps what it reads as unknown fields.
 */
public final class LensStudioEvent31 extends GeneratedMessageLite<LensStudioEvent31, TypeSelectingBuilder> {
    private static final LensStudioEvent31 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEvent31> PARSER;

    public static LensStudioEvent31 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[]{});
            case 3:
                return new LensStudioEvent31();
            case 4:
                return new TypeSelectingBuilder(10);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LensStudioEvent31> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent31.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent31.class, DEFAULT_INSTANCE = new LensStudioEvent31());
    }
}
