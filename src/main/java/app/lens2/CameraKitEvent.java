package app.lens2;

import java.util.Objects;

public final class CameraKitEvent extends GeneratedMessageLite<CameraKitEvent, FavoritesLoader> {
    public static final int APP_ID_FIELD_NUMBER = 8;
    public static final int CAMERA_KIT_FLAVOR_FIELD_NUMBER = 7;
    public static final int CAMERA_KIT_VARIANT_FIELD_NUMBER = 6;
    public static final int CAMERA_KIT_VERSION_FIELD_NUMBER = 3;
    public static final int DEVICE_CLUSTER_FIELD_NUMBER = 2;
    public static final int DEVICE_CONNECTIVITY_FIELD_NUMBER = 9;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 5;
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_CORE_VERSION_FIELD_NUMBER = 4;
    private static final CameraKitEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<CameraKitEvent> PARSER;
    public static final int SESSION_ID_FIELD_NUMBER = 10;
    private int cameraKitFlavor_;
    private int cameraKitVariant_;
    private long deviceCluster_;
    private int deviceConnectivity_;
    private KitEventBase kitEventBase_;
    private String cameraKitVersion_ = "";
    private String lensCoreVersion_ = "";
    private String deviceModel_ = "";
    private String appId_ = "";
    private String sessionId_ = "";

    static {
        CameraKitEvent cameraKitEvent = new CameraKitEvent();
        DEFAULT_INSTANCE = cameraKitEvent;
        GeneratedMessageLite.registerDefaultInstance(CameraKitEvent.class, cameraKitEvent);
    }

    public static void setAppId(CameraKitEvent cameraKitEvent, String appId) {
        Objects.requireNonNull(cameraKitEvent);
        Objects.requireNonNull(appId);
        cameraKitEvent.appId_ = appId;
    }

    public static void setCameraKitFlavor(CameraKitEvent cameraKitEvent, int i) {
        Objects.requireNonNull(cameraKitEvent);
        cameraKitEvent.cameraKitFlavor_ = androidx.camera.core.a_2.B(i);
    }

    public static void setCameraKitVariant(CameraKitEvent cameraKitEvent, int i) {
        Objects.requireNonNull(cameraKitEvent);
        cameraKitEvent.cameraKitVariant_ = androidx.camera.core.a_2.z(i);
    }

    public static void setCameraKitVersion(CameraKitEvent cameraKitEvent, String cameraKitVersion) {
        Objects.requireNonNull(cameraKitEvent);
        Objects.requireNonNull(cameraKitVersion);
        cameraKitEvent.cameraKitVersion_ = cameraKitVersion;
    }

    public static void setDeviceCluster(CameraKitEvent cameraKitEvent, long deviceCluster) {
        cameraKitEvent.deviceCluster_ = deviceCluster;
    }

    public static void setDeviceConnectivity(CameraKitEvent cameraKitEvent, int i) {
        Objects.requireNonNull(cameraKitEvent);
        cameraKitEvent.deviceConnectivity_ = androidx.camera.core.a_2.y(i);
    }

    public static void setDeviceModel(CameraKitEvent cameraKitEvent, String deviceModel) {
        Objects.requireNonNull(cameraKitEvent);
        Objects.requireNonNull(deviceModel);
        cameraKitEvent.deviceModel_ = deviceModel;
    }

    public static void setKitEventBase(CameraKitEvent cameraKitEvent, KitEventBase kitClientInfo) {
        Objects.requireNonNull(cameraKitEvent);
        cameraKitEvent.kitEventBase_ = kitClientInfo;
    }

    public static void setLensCoreVersion(CameraKitEvent cameraKitEvent, String lensCoreVersion) {
        Objects.requireNonNull(cameraKitEvent);
        Objects.requireNonNull(lensCoreVersion);
        cameraKitEvent.lensCoreVersion_ = lensCoreVersion;
    }

    public static void setSessionId(CameraKitEvent cameraKitEvent, String sessionId) {
        Objects.requireNonNull(cameraKitEvent);
        Objects.requireNonNull(sessionId);
        cameraKitEvent.sessionId_ = sessionId;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000c\u0007\u000c\u0008\u0208\u0009\u000c\n\u0208", new Object[]{"kitEventBase_", "deviceCluster_", "cameraKitVersion_", "lensCoreVersion_", "deviceModel_", "cameraKitVariant_", "cameraKitFlavor_", "appId_", "deviceConnectivity_", "sessionId_"});
            case 3:
                return new CameraKitEvent();
            case 4:
                return new FavoritesLoader();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<CameraKitEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CameraKitEvent.class) {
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

    public static CameraKitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitEvent getDefaultInstanceView() {
        return DEFAULT_INSTANCE;
    }

    public static FavoritesLoader newBuilder() {
        return (FavoritesLoader) DEFAULT_INSTANCE.createBuilder();
    }

    public KitEventBase getKitEventBase() {
        KitEventBase kitClientInfo = this.kitEventBase_;
        return kitClientInfo == null ? KitEventBase.getDefaultInstanceInternal() : kitClientInfo;
    }
}
