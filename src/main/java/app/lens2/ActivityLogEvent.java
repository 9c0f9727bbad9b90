/*
 * Message type for a captured activity log event, holding a tracked server event, the capture
 * time, a UTC offset and several log strings. The runtime calls dynamicMethod with an operation
 * selector, and the switch returns schema info, a new instance, a builder, the shared default
 * instance or a lazily made parser. The static block must run first, so that DEFAULT_INSTANCE is
 * set and registered before any of those cases use it.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public  final class ActivityLogEvent extends
        GeneratedMessageLite<ActivityLogEvent, Builder3> {

    private String activityLog_ ="";
    private String alsLog_ ="";
    private String batteryLog_ ="";
    private String chargeLog_ ="";
    private long utcOffsetSeconds_;
    private long timeOfCapture_;
    private  String wearLog_ ="";
    /**
     * Field numbers run from 1 to 8 in the same order as the names listed in case 2 of
     * dynamicMethod.
     */
    public static final int SPECTACLES_TRACKED_SERVER_EVENT_FIELD_NUMBER = 1;
    private SpectaclesTrackedServerEvent spectaclesTrackedServerEvent_;
    public static final int TIME_OF_CAPTURE_FIELD_NUMBER = 2;
    public static final int UTC_OFFSET_SECONDS_FIELD_NUMBER = 3;
    public static final int ACTIVITY_LOG_FIELD_NUMBER = 4;
    public static final int ALS_LOG_FIELD_NUMBER = 5;
    public static final int BATTERY_LOG_FIELD_NUMBER = 6;
    public static final int CHARGE_LOG_FIELD_NUMBER = 7;
    public static final int WEAR_LOG_FIELD_NUMBER = 8;
    private static final ActivityLogEvent DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation in case 6 publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser<ActivityLogEvent> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // The selector's ordinal picks the operation, and any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Fields are listed in field-number order and passed to RawMessageInfo together
                // with the info string.
                Object[] objects = {"spectaclesTrackedServerEvent_", "timeOfCapture_", "utcOffsetSeconds_", "activityLog_", "", "batteryLog_", "chargeLog_", "wearLog_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ActivityLogEvent();
            case 4:
                return new Builder3(7);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ActivityLogEvent> messageParser = PARSER;
                if (messageParser == null) {
                    // The second check inside the class lock stops two threads that both saw null
                    // from each creating a parser.
                    synchronized (ActivityLogEvent.class) {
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
        // The default instance is created and registered once, at class load, before any call can
        // reach cases 2, 5 or 6.
        ActivityLogEvent activityLogEvent = new ActivityLogEvent();
        DEFAULT_INSTANCE = activityLogEvent;
        GeneratedMessageLite.registerDefaultInstance(ActivityLogEvent.class, activityLogEvent);
    }

    public static ActivityLogEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
