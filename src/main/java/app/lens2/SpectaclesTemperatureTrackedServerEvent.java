/*
 * Message type with nine fields: a nested ThermalReport, a session id string, channel and type
 * ints, frequency, battery and storage longs, a charging flag and a duration in seconds. The
 * static block builds and registers one shared default instance. dynamicMethod serves generic
 * requests by operation ordinal, including field info, new instances, builders and a lazily
 * created parser.
 */
package app.lens2;

public final class SpectaclesTemperatureTrackedServerEvent extends GeneratedMessageLite<SpectaclesTemperatureTrackedServerEvent, MessageTypeSelector> {
    private static final SpectaclesTemperatureTrackedServerEvent DEFAULT_INSTANCE;
    /**
     * The field number constants run from 1 through 9, one for each backing field.
     */
    public static final int DEVICE_BATTERY_FIELD_NUMBER = 7;
    public static final int DEVICE_STORAGE_FIELD_NUMBER = 8;
    public static final int DURATION_SEC_FIELD_NUMBER = 9;
    public static final int IS_CHARGING_FIELD_NUMBER = 6;
    private static volatile MessageParser<SpectaclesTemperatureTrackedServerEvent> PARSER = null;
    public static final int SPECTACLES_TEMPERATURE_TRACKED_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int TRANSFER_CHANNEL_FIELD_NUMBER = 3;
    public static final int TRANSFER_SESSION_ID_FIELD_NUMBER = 2;
    public static final int TRANSFER_TYPE_FIELD_NUMBER = 4;
    public static final int WIFI_FREQUENCY_MHZ_FIELD_NUMBER = 5;
    /**
     * Every field starts at its type's zero value, except transferSessionId_, which starts as a
     * non-null string.
     */
    private long deviceBattery_;
    private long deviceStorage_;
    private double durationSec_;
    private boolean isCharging_;
    private ThermalReport spectaclesTemperatureTrackedServerEvent_;
    private int transferChannel_;
    private String transferSessionId_ = "";
    private int transferType_;
    private long wifiFrequencyMhz_;

    static {
        SpectaclesTemperatureTrackedServerEvent defaultInstance = new SpectaclesTemperatureTrackedServerEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SpectaclesTemperatureTrackedServerEvent.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in field-number order, 1 to 9 as in the constants above, not in
                // declaration order, so each name's position lines up with its number.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"spectaclesTemperatureTrackedServerEvent_", "transferSessionId_", "transferChannel_", "transferType_", "wifiFrequencyMhz_", "isCharging_", "deviceBattery_", "deviceStorage_", "durationSec_"});
            case 3:
                return new SpectaclesTemperatureTrackedServerEvent();
            case 4:
                return new MessageTypeSelector(18);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy parser creation is guarded by double-checked locking on the volatile
                // PARSER, so all threads share one parser.
                MessageParser<SpectaclesTemperatureTrackedServerEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SpectaclesTemperatureTrackedServerEvent.class) {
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

    public static SpectaclesTemperatureTrackedServerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
