package app.lens2;

/**
 * The base fields that the Lens Studio events share; the events only hand it on, so it declares no fields of its own and keeps what it reads as unknown fields.
 */
public final class LensStudioEventBase extends GeneratedMessageLite<LensStudioEventBase, MessageBuilder> {
    private static final LensStudioEventBase DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEventBase> PARSER;

    public static LensStudioEventBase getDefaultInstance() {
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
                return new LensStudioEventBase();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LensStudioEventBase> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventBase.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LensStudioEventBase.class, DEFAULT_INSTANCE = new LensStudioEventBase());
    }
}
