package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensEvent4 extends GeneratedMessageLite<LensEvent4, LensEventBuilder> {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser<LensEvent4> PARSER;
    private CameraKitEvent cameraKitEventBase_;
    private String lensId_ = "";
    private static final LensEvent4 DEFAULT_INSTANCE = new LensEvent4();

    public static LensEvent4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLensId(LensEvent4 lensEvent, String lensId) {
        lensEvent.getClass();
        lensId.getClass();
        lensEvent.lensId_ = lensId;
    }

    public static void setCameraKitEventBase(LensEvent4 lensEvent, CameraKitEvent cameraKitEvent) {
        lensEvent.getClass();
        lensEvent.cameraKitEventBase_ = cameraKitEvent;
    }

    // Dispatches the message-lite operations by their ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"cameraKitEventBase_", "lensId_"};
                LensEvent4 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208", objArr);
            case 3:
                return new LensEvent4();
            case 4:
                return new LensEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LensEvent4> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensEvent4.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(LensEvent4.class, DEFAULT_INSTANCE);
    }

    public static LensEvent4 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensEventBuilder newBuilder() {
        return (LensEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public CameraKitEvent getCameraKitEventBase() {
        CameraKitEvent cameraKitEvent = this.cameraKitEventBase_;
        return cameraKitEvent == null ? CameraKitEvent.getDefaultInstanceView() : cameraKitEvent;
    }

    public String getLensId() {
        return this.lensId_;
    }
}
