package app.lens2;

/**
 * A possible lens crash that the SDK reports: the lens that was on and the one coming up.
 */
public final class PossibleLensCrashEvent extends GeneratedMessageLite<PossibleLensCrashEvent, MessageBuilder> {
    private static final PossibleLensCrashEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<PossibleLensCrashEvent> PARSER;
    private CameraKitEvent cameraKitEventBase_;
    private String lensId_ = "";
    private String upcomingLensId_ = "";

    public static PossibleLensCrashEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public CameraKitEvent getCameraKitEventBase() {
        return this.cameraKitEventBase_ == null ? CameraKitEvent.getDefaultInstance() : this.cameraKitEventBase_;
    }

    public static void setCameraKitEventBase(PossibleLensCrashEvent message, CameraKitEvent value) {
        message.cameraKitEventBase_ = value;
    }

    public String getLensId() {
        return this.lensId_;
    }

    public static void setLensId(PossibleLensCrashEvent message, String value) {
        message.lensId_ = value;
    }

    public String getUpcomingLensId() {
        return this.upcomingLensId_;
    }

    public static void setUpcomingLensId(PossibleLensCrashEvent message, String value) {
        message.upcomingLensId_ = value;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208", new Object[]{"cameraKitEventBase_", "lensId_", "upcomingLensId_"});
            case 3:
                return new PossibleLensCrashEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<PossibleLensCrashEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (PossibleLensCrashEvent.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PossibleLensCrashEvent.class, DEFAULT_INSTANCE = new PossibleLensCrashEvent());
    }
}
