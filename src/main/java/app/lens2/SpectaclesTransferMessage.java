/*
 * Message class in the generated lite message pattern with five fields: a nested tracked server
 * event, a transfer session id string, channel and type ints, and a long Wi-Fi frequency in MHz.
 * The static block builds and registers one default instance. dynamicMethod answers the runtime by
 * ordinal with initialization state, schema field names, new instances, a builder, the default
 * instance, or a shared parser created on first use.
 */
package app.lens2;

public final class SpectaclesTransferMessage extends GeneratedMessageLite<
        SpectaclesTransferMessage, TypeSelectingBuilder> {

    public static final int SPECTACLES_TRACKED_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int TRANSFER_SESSION_ID_FIELD_NUMBER = 2;
    public static final int TRANSFER_CHANNEL_FIELD_NUMBER = 3;
    public static final int TRANSFER_TYPE_FIELD_NUMBER = 4;
    public static final int WIFI_FREQUENCY_MHZ_FIELD_NUMBER = 5;

    private static final SpectaclesTransferMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in case 6 hands other threads a fully built parser.
     */
    private static volatile MessageParser<SpectaclesTransferMessage> PARSER;

    static {
        SpectaclesTransferMessage spectaclesTransferMessage = new SpectaclesTransferMessage();
        DEFAULT_INSTANCE = spectaclesTransferMessage;
        GeneratedMessageLite.registerDefaultInstance(
                SpectaclesTransferMessage.class, spectaclesTransferMessage
        );
    }

    private SpectaclesTrackedServerEvent spectaclesTrackedServerEvent_;
    private String transferSessionId_;
    private int transferChannel_;
    private int transferType_;
    private long wifiFrequencyMhz_;

    public SpectaclesTransferMessage() {
        // The string field starts non-null; the other fields keep the Java defaults of null and
        // zero.
        transferSessionId_ = "";
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatch on the ordinal of the requested method.
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized (1) without inspecting any field.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, 1 to 5, matching the constants
                // above.
                Object[] objects = new Object[]{
                        "spectaclesTrackedServerEvent_",
                        "transferSessionId_",
                        "transferChannel_",
                        "transferType_",
                        "wifiFrequencyMhz_"
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new SpectaclesTransferMessage();
            case 4:
                // The builder is a TypeSelectingBuilder created with code 18, not one built from
                // the default instance.
                return new TypeSelectingBuilder(18);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<SpectaclesTransferMessage> parser = PARSER;
                // Checked again under the class lock so that racing threads end up sharing one
                // parser.
                if (parser == null) {
                    synchronized (SpectaclesTransferMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal other than 0 to 6 is not supported.
                throw new UnsupportedOperationException();
        }
    }

    public static SpectaclesTransferMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
