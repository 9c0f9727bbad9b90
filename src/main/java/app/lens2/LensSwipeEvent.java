package app.lens2;

/**
 * A swipe away from a lens that the SDK reports, with the lens's frame processing, frame rate and timing figures.
 */
public final class LensSwipeEvent extends GeneratedMessageLite<LensSwipeEvent, MessageBuilder> {
    private static final LensSwipeEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<LensSwipeEvent> PARSER;
    private CameraKitEvent cameraKitEventBase_;
    private String lensId_ = "";
    private double frameProcessingTimeMillisAverage_;
    private double frameProcessingTimeMillisStandardDeviation_;
    private double cameraFpsAverage_;
    private double viewTimeSeconds_;
    private double recordingTimeSeconds_;
    private double applyDelaySeconds_;

    public static LensSwipeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public CameraKitEvent getCameraKitEventBase() {
        return this.cameraKitEventBase_ == null ? CameraKitEvent.getDefaultInstance() : this.cameraKitEventBase_;
    }

    public static void setCameraKitEventBase(LensSwipeEvent message, CameraKitEvent value) {
        message.cameraKitEventBase_ = value;
    }

    public String getLensId() {
        return this.lensId_;
    }

    public static void setLensId(LensSwipeEvent message, String value) {
        message.lensId_ = value;
    }

    public double getFrameProcessingTimeMillisAverage() {
        return this.frameProcessingTimeMillisAverage_;
    }

    public static void setFrameProcessingTimeMillisAverage(LensSwipeEvent message, double value) {
        message.frameProcessingTimeMillisAverage_ = value;
    }

    public double getFrameProcessingTimeMillisStandardDeviation() {
        return this.frameProcessingTimeMillisStandardDeviation_;
    }

    public static void setFrameProcessingTimeMillisStandardDeviation(LensSwipeEvent message, double value) {
        message.frameProcessingTimeMillisStandardDeviation_ = value;
    }

    public double getCameraFpsAverage() {
        return this.cameraFpsAverage_;
    }

    public static void setCameraFpsAverage(LensSwipeEvent message, double value) {
        message.cameraFpsAverage_ = value;
    }

    public double getViewTimeSeconds() {
        return this.viewTimeSeconds_;
    }

    public static void setViewTimeSeconds(LensSwipeEvent message, double value) {
        message.viewTimeSeconds_ = value;
    }

    public double getRecordingTimeSeconds() {
        return this.recordingTimeSeconds_;
    }

    public static void setRecordingTimeSeconds(LensSwipeEvent message, double value) {
        message.recordingTimeSeconds_ = value;
    }

    public double getApplyDelaySeconds() {
        return this.applyDelaySeconds_;
    }

    public static void setApplyDelaySeconds(LensSwipeEvent message, double value) {
        message.applyDelaySeconds_ = value;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0000\u0008\u0000", new Object[]{"cameraKitEventBase_", "lensId_", "frameProcessingTimeMillisAverage_", "frameProcessingTimeMillisStandardDeviation_", "cameraFpsAverage_", "viewTimeSeconds_", "recordingTimeSeconds_", "applyDelaySeconds_"});
            case 3:
                return new LensSwipeEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LensSwipeEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (LensSwipeEvent.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LensSwipeEvent.class, DEFAULT_INSTANCE = new LensSwipeEvent());
    }
}
