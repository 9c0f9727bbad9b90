package app.lens2;

/**
 * The base fields that the log kit events share; the events only hand it on, so it declares no fields of its own and keeps what it reads as unknown fields.
 */
public final class LogKitEventBase extends GeneratedMessageLite<LogKitEventBase, MessageBuilder> {
    private static final LogKitEventBase DEFAULT_INSTANCE;
    private static volatile MessageParser<LogKitEventBase> PARSER;

    public static LogKitEventBase getDefaultInstance() {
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
                return new LogKitEventBase();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LogKitEventBase> parser = PARSER;
                if (parser == null) {
                    synchronized (LogKitEventBase.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LogKitEventBase.class, DEFAULT_INSTANCE = new LogKitEventBase());
    }
}
