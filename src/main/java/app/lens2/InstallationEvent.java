package app.lens2;

public final class InstallationEvent extends GeneratedMessageLite<InstallationEvent, MessageBuilder> {
    public static final int INSTALLATION_ID_FIELD_NUMBER = 2;
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final InstallationEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<InstallationEvent> PARSER;
    private String installationId_ = "";
    private KitEventBase kitEventBase_;

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208", new Object[]{"kitEventBase_", "installationId_"});
            case 3:
                return new InstallationEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (InstallationEvent.class) {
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
        DEFAULT_INSTANCE = new InstallationEvent();
        GeneratedMessageLite.registerDefaultInstance(InstallationEvent.class, DEFAULT_INSTANCE);
    }

    public static InstallationEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
