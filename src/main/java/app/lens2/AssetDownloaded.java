package app.lens2;

/**
 * A lens asset download that the SDK reports: which asset, how long it took, its size and whether it was automatic.
 */
public final class AssetDownloaded extends GeneratedMessageLite<AssetDownloaded, DefaultFieldSet> {
    private static final AssetDownloaded DEFAULT_INSTANCE;
    private static volatile MessageParser<AssetDownloaded> PARSER;
    private CameraKitEvent cameraKitEventBase_;
    private String assetId_ = "";
    private boolean automaticDownload_;
    private double downloadTimeSec_;
    private long sizeByte_;

    public static AssetDownloaded getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultFieldSet newBuilder() {
        return (DefaultFieldSet) DEFAULT_INSTANCE.createBuilder();
    }

    public CameraKitEvent getCameraKitEventBase() {
        return this.cameraKitEventBase_ == null ? CameraKitEvent.getDefaultInstance() : this.cameraKitEventBase_;
    }

    public static void setCameraKitEventBase(AssetDownloaded message, CameraKitEvent value) {
        message.cameraKitEventBase_ = value;
    }

    public String getAssetId() {
        return this.assetId_;
    }

    public static void setAssetId(AssetDownloaded message, String value) {
        message.assetId_ = value;
    }

    public boolean getAutomaticDownload() {
        return this.automaticDownload_;
    }

    public static void setAutomaticDownload(AssetDownloaded message, boolean value) {
        message.automaticDownload_ = value;
    }

    public double getDownloadTimeSec() {
        return this.downloadTimeSec_;
    }

    public static void setDownloadTimeSec(AssetDownloaded message, double value) {
        message.downloadTimeSec_ = value;
    }

    public long getSizeByte() {
        return this.sizeByte_;
    }

    public static void setSizeByte(AssetDownloaded message, long value) {
        message.sizeByte_ = value;
    }

    public static AssetDownloaded defaultInstance() {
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0007\u0004\u0000\u0005\u0002", new Object[]{"cameraKitEventBase_", "assetId_", "automaticDownload_", "downloadTimeSec_", "sizeByte_"});
            case 3:
                return new AssetDownloaded();
            case 4:
                return new DefaultFieldSet();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<AssetDownloaded> parser = PARSER;
                if (parser == null) {
                    synchronized (AssetDownloaded.class) {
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
        GeneratedMessageLite.registerDefaultInstance(AssetDownloaded.class, DEFAULT_INSTANCE = new AssetDownloaded());
    }
}
