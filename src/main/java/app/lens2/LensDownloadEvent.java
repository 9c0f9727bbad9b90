package app.lens2;

import java.util.Objects;

public final class LensDownloadEvent extends GeneratedMessageLite<LensDownloadEvent, CoreRequestBuilder> {
    public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
    private static final LensDownloadEvent DEFAULT_INSTANCE;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser<LensDownloadEvent> PARSER;
    public static final int SIZE_BYTE_FIELD_NUMBER = 5;
    private boolean automaticDownload_;
    private CameraKitEvent cameraKitEventBase_;
    private double downloadTimeSec_;
    private String lensId_ = "";
    private long sizeByte_;

    static {
        LensDownloadEvent lensDownloadEventVar = new LensDownloadEvent();
        DEFAULT_INSTANCE = lensDownloadEventVar;
        GeneratedMessageLite.registerDefaultInstance(LensDownloadEvent.class, lensDownloadEventVar);
    }

    public static CoreRequestBuilder newBuilder() {
        return (CoreRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAutomaticDownload(LensDownloadEvent lensDownloadEvent, boolean p1) {
        lensDownloadEvent.automaticDownload_ = p1;
    }

    public static void setCameraKitEventBase(LensDownloadEvent lensDownloadEvent, CameraKitEvent cameraKitEvent) {
        Objects.requireNonNull(lensDownloadEvent);
        lensDownloadEvent.cameraKitEventBase_ = cameraKitEvent;
    }

    public static void setDownloadTimeSec(LensDownloadEvent lensDownloadEvent, double p1) {
        lensDownloadEvent.downloadTimeSec_ = p1;
    }

    public static void setLensId(LensDownloadEvent lensDownloadEvent, String string) {
        Objects.requireNonNull(lensDownloadEvent);
        Objects.requireNonNull(string);
        lensDownloadEvent.lensId_ = string;
    }

    public static void setSizeByte(LensDownloadEvent lensDownloadEvent, long p1) {
        lensDownloadEvent.sizeByte_ = p1;
    }

    public static LensDownloadEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public double getDownloadTimeSec() {
        return this.downloadTimeSec_;
    }

    public String getLensId() {
        return this.lensId_;
    }

    public long getSizeByte() {
        return this.sizeByte_;
    }

    public boolean getAutomaticDownload() {
        return this.automaticDownload_;
    }

    public CameraKitEvent getCameraKitEventBase() {
        CameraKitEvent cameraKitEvent;
        cameraKitEvent = this.cameraKitEventBase_;
        if (cameraKitEvent == null) {
            cameraKitEvent = CameraKitEvent.getDefaultInstanceView();
        }
        return cameraKitEvent;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object p2, Object p3) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0007\u0004\u0000\u0005\u0002", new Object[]{"cameraKitEventBase_", "lensId_", "automaticDownload_", "downloadTimeSec_", "sizeByte_"});
            }
            case 3: {
                return new LensDownloadEvent();
            }
            case 4: {
                return new CoreRequestBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    Class localObject = LensDownloadEvent.class;
                    synchronized (localObject) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static LensDownloadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
