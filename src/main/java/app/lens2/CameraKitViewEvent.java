package app.lens2;

import java.util.Objects;

public final class CameraKitViewEvent extends GeneratedMessageLite<CameraKitViewEvent, ScreenBuilder> {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser<CameraKitViewEvent> PARSER = null;
    public static final int VIEW_TIME_SEC_FIELD_NUMBER = 3;
    private static final CameraKitViewEvent DEFAULT_INSTANCE;
    private CameraKitEvent cameraKitEventBase_;
    private String lensId_ = "";
    private double viewTimeSec_;

    static {
        CameraKitViewEvent cameraKitViewEvent = new CameraKitViewEvent();
        DEFAULT_INSTANCE = cameraKitViewEvent;
        GeneratedMessageLite.registerDefaultInstance(CameraKitViewEvent.class, cameraKitViewEvent);
    }

    public static void setCameraKitEventBase(CameraKitViewEvent cameraKitViewEvent, CameraKitEvent cameraKitEvent) {
        Objects.requireNonNull(cameraKitViewEvent);
        cameraKitViewEvent.cameraKitEventBase_ = cameraKitEvent;
    }

    public static void setLensId(CameraKitViewEvent cameraKitViewEvent, String lensId) {
        Objects.requireNonNull(cameraKitViewEvent);
        Objects.requireNonNull(lensId);
        cameraKitViewEvent.lensId_ = lensId;
    }

    public static void setViewTimeSec(CameraKitViewEvent cameraKitViewEvent, double viewTimeSec) {
        cameraKitViewEvent.viewTimeSec_ = viewTimeSec;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0000", new Object[]{"cameraKitEventBase_", "lensId_", "viewTimeSec_"});
            case 3:
                return new CameraKitViewEvent();
            case 4:
                return new ScreenBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<CameraKitViewEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CameraKitViewEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CameraKitViewEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitViewEvent getDefaultInstanceView() {
        return DEFAULT_INSTANCE;
    }

    public static ScreenBuilder newBuilder() {
        return (ScreenBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public CameraKitEvent getCameraKitEventBase() {
        CameraKitEvent cameraKitEvent = this.cameraKitEventBase_;
        return cameraKitEvent == null ? CameraKitEvent.getDefaultInstanceView() : cameraKitEvent;
    }

    public String getLensId() {
        return this.lensId_;
    }

    public double getViewTimeSec() {
        return this.viewTimeSec_;
    }
}
