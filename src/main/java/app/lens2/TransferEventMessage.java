/*
 * Defines a protobuf-lite message for a content transfer event: a nested base message plus
 * charging state, battery, Wi-Fi temperature, transfer speed, content id, file type and file size.
 * The lite runtime reaches it through dynamicMethod, which, by the ordinal of the requested
 * operation, returns an initialization flag, the field layout, a new instance, a builder, the
 * default instance or a lazily made shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class TransferEventMessage extends GeneratedMessageLite<TransferEventMessage, MessageBuilder> {
    public static final int CONTENT_ID_FIELD_NUMBER = 6;
    public static final int DEVICE_BATTERY_FIELD_NUMBER = 3;
    public static final int FILE_SIZE_BYTES_FIELD_NUMBER = 8;
    public static final int FILE_TYPE_FIELD_NUMBER = 7;
    public static final int IS_CHARGING_FIELD_NUMBER = 2;
    /**
     * volatile so that the double-checked creation in dynamicMethod publishes a fully built
     * parser.
     */
    private static volatile MessageParser<TransferEventMessage> PARSER;
    public static final int SPECTACLES_CONTENT_TRANSFER_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int TRANSFER_SPEED_BPS_FIELD_NUMBER = 5;
    public static final int WIFI_TEMPERATURE_FIELD_NUMBER = 4;
    /**
     * Declared before the static block, so it is already built when it is registered.
     */
    private static final TransferEventMessage DEFAULT_INSTANCE = new TransferEventMessage();

    // Field names below are looked up by name through the message info.
    private long deviceBattery_;
    private long fileSizeBytes_;
    private int fileType_;
    private boolean isCharging_;
    private SpectaclesTransferMessage spectaclesContentTransferServerEventBase_;
    private long transferSpeedBps_;
    private long wifiTemperature_;
    private String contentId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TransferEventMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                // Always reports the message as initialized, with no required-field checks.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names follow field numbers 1 through 8 in order, matching the constants
                // above; the runtime finds the fields by these names, so renaming a field breaks
                // the lookup.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"spectaclesContentTransferServerEventBase_", "isCharging_", "deviceBattery_", "wifiTemperature_", "transferSpeedBps_", "contentId_", "fileType_", "fileSizeBytes_"});
            case 3:
                return new TransferEventMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: a fast volatile read, then a recheck under the class
                // lock, so racing callers share one parser.
                MessageParser<TransferEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TransferEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other requested operation is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the same registered instance on every call.
     */
    public static TransferEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
