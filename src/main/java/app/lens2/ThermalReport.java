/*
 * Lite message holding a SpectaclesTrackedServerEvent and six long readings: five named
 * temperatures and a report time. A static block creates and registers the single default
 * instance. dynamicMethod returns the layout, new instances, a builder, the default instance or
 * the parser, chosen by selector ordinal.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ThermalReport extends GeneratedMessageLite<ThermalReport, MessageBuilder> {
    public static final int AMBA_TEMPERATURE_FIELD_NUMBER = 2;
    public static final int COULOMB_CTRL_TEMPERATURE_FIELD_NUMBER = 4;
    private static final ThermalReport DEFAULT_INSTANCE;
    public static final int NORDIC_TEMPERATURE_FIELD_NUMBER = 3;
    /**
     * Volatile and built lazily under the class lock in dynamicMethod.
     */
    private static volatile MessageParser<ThermalReport> PARSER = null;
    public static final int QCA_TEMPERATURE_FIELD_NUMBER = 6;
    public static final int SPECTACLES_TRACKED_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int TEMPERATURE_REPORT_UTC_FIELD_NUMBER = 7;
    public static final int WIFI_TEMPERATURE_FIELD_NUMBER = 5;
    private long ambaTemperature_;
    private long coulombCtrlTemperature_;
    private long nordicTemperature_;
    private long qcaTemperature_;
    private SpectaclesTrackedServerEvent spectaclesTrackedServerEvent_;
    private long temperatureReportUtc_;
    private long wifiTemperature_;

    static {
        ThermalReport thermalReport = new ThermalReport();
        DEFAULT_INSTANCE = thermalReport;
        GeneratedMessageLite.registerDefaultInstance(ThermalReport.class, thermalReport);
    }

    public static ThermalReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Ordinals 0 to 6 are handled and any other ordinal throws; obj and obj2 are unused.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodSelector, Object obj, Object obj2) {
        switch (methodSelector.ordinal()) {
            // Ordinal 0 answers the byte 1, and ordinal 1 returns null without storing state.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in field-number order, from spectaclesTrackedServerEvent_ (1)
                // to temperatureReportUtc_ (7), matching the constants above.
                Object[] objArr = {"spectaclesTrackedServerEvent_", "ambaTemperature_", "nordicTemperature_", "coulombCtrlTemperature_", "wifiTemperature_", "qcaTemperature_", "temperatureReportUtc_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ThermalReport();
            case 4:
                // Ordinal 4 returns a MessageBuilder seeded with the default instance.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the second read inside the lock stops two threads from
                // each building a MessageHolder parser.
                MessageParser<ThermalReport> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ThermalReport.class) {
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
}
