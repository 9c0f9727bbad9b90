package app.lens2;

public final class ExtensionDetails extends GeneratedMessageLite<ExtensionDetails, MessageBuilder> {
    public static final int APP_ID_FIELD_NUMBER = 8;
    public static final int CAMERA_KIT_FLAVOR_FIELD_NUMBER = 7;
    public static final int CAMERA_KIT_VERSION_FIELD_NUMBER = 4;
    public static final int DEVICE_CLUSTER_FIELD_NUMBER = 3;
    public static final int DEVICE_CONNECTIVITY_FIELD_NUMBER = 9;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 6;
    public static final int EXTENSION_NAME_FIELD_NUMBER = 1;
    public static final int EXTENSION_VERSION_FIELD_NUMBER = 2;
    public static final int LENS_CORE_VERSION_FIELD_NUMBER = 5;
    private static final ExtensionDetails DEFAULT_INSTANCE;
    private static volatile MessageParser<ExtensionDetails> PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 10;
    private int cameraKitFlavor_;
    private long deviceCluster_;
    private int deviceConnectivity_;
    private String extensionName_ = "";
    private String extensionVersion_ = "";
    private String cameraKitVersion_ = "";
    private String lensCoreVersion_ = "";
    private String deviceModel_ = "";
    private String appId_ = "";
    private String sessionId_ = "";

    static {
        ExtensionDetails extensionDetails = new ExtensionDetails();
        DEFAULT_INSTANCE = extensionDetails;
        GeneratedMessageLite.registerDefaultInstance(ExtensionDetails.class, extensionDetails);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u000c\u0008\u0208\u0009\u000c\n\u0208", new Object[]{"extensionName_", "extensionVersion_", "deviceCluster_", "cameraKitVersion_", "lensCoreVersion_", "deviceModel_", "cameraKitFlavor_", "appId_", "deviceConnectivity_", "sessionId_"});
            case 3:
                return new ExtensionDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ExtensionDetails> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ExtensionDetails.class) {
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

    public static ExtensionDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
