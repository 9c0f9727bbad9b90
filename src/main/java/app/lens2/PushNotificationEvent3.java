package app.lens2;

/**
 * The base fields that the push notification events share; the events only hand it on, so it declares no fields of its own and keeps what it reads as unknown fields.
 */
public final class PushNotificationEvent3 extends GeneratedMessageLite<PushNotificationEvent3, MessageBuilder> {
    private static final PushNotificationEvent3 DEFAULT_INSTANCE;
    private static volatile MessageParser<PushNotificationEvent3> PARSER;

    public static PushNotificationEvent3 getDefaultInstance() {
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
                return new PushNotificationEvent3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<PushNotificationEvent3> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEvent3.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PushNotificationEvent3.class, DEFAULT_INSTANCE = new PushNotificationEvent3());
    }
}
