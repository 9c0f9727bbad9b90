package app.lens2;

import java.util.Objects;

public final class LensAssetEvent extends GeneratedMessageLite<LensAssetEvent, app.lens2.RecordBuilder> {

    public static final int ASSET_ID_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensAssetEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<LensAssetEvent> PARSER;
    private String assetId_;
    private CameraKitEvent cameraKitEventBase_;

    static {
        DEFAULT_INSTANCE = new LensAssetEvent();
        GeneratedMessageLite.registerDefaultInstance(LensAssetEvent.class, DEFAULT_INSTANCE);
    }

    public LensAssetEvent() {
        this.assetId_ = "";
    }

    private void setAssetId(String str) {
        Objects.requireNonNull(str);
        this.assetId_ = str;
    }

    private void setCameraKitEventBase(CameraKitEvent cameraKitEvent) {
        this.cameraKitEventBase_ = cameraKitEvent;
    }

    public static void setAssetId(LensAssetEvent assetEvent, String str) {
        assetEvent.setAssetId(str);
    }

    public static void setCameraKitEventBase(LensAssetEvent assetEvent, CameraKitEvent cameraKitEvent) {
        assetEvent.setCameraKitEventBase(cameraKitEvent);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke operation, Object obj, Object obj2) {
        MessageParser messageParser;
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u0009\u0003\u0208", new Object[]{"cameraKitEventBase_", "assetId_"});
            case 3:
                return new LensAssetEvent();
            case 4:
                return new app.lens2.RecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser2 = PARSER;
                MessageParser messageParser3 = messageParser2;
                if (messageParser2 != null) {
                    return messageParser3;
                }
                synchronized (LensAssetEvent.class) {
                    MessageParser messageParser4 = PARSER;
                    messageParser = messageParser4;
                    if (messageParser4 == null) {
                        messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LensAssetEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensAssetEvent defaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static app.lens2.RecordBuilder newBuilder() {
        return (app.lens2.RecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public String getAssetId() {
        return this.assetId_;
    }

    public CameraKitEvent getCameraKitEventBase() {
        CameraKitEvent cameraKitEvent = this.cameraKitEventBase_;
        return cameraKitEvent == null ? CameraKitEvent.getDefaultInstanceView() : cameraKitEvent;
    }
}
