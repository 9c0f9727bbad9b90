/*
 * Message class with four fields: an event id, a campaign name, a double timestamp and an int
 * event type, numbered 1 to 4 by the constants. All reflective operations go through
 * dynamicMethod. Depending on the ordinal of the requested method, it returns metadata, a new
 * instance, the shared default instance or a lazily built parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class SmsSubscriptionChangeEvent extends GeneratedMessageLite<SmsSubscriptionChangeEvent, ProtoTypeSelector> {
    private static volatile MessageParser<SmsSubscriptionChangeEvent> PARSER;
    public static final int SMS_SUBSCRIPTION_CHANGE_CAMPAIGN_NAME_FIELD_NUMBER = 2;
    public static final int SMS_SUBSCRIPTION_CHANGE_EVENT_ID_FIELD_NUMBER = 1;
    public static final int SMS_SUBSCRIPTION_CHANGE_EVENT_TS_FIELD_NUMBER = 3;
    public static final int SMS_SUBSCRIPTION_CHANGE_EVENT_TYPE_FIELD_NUMBER = 4;
    /**
     * Declared before the static block, so it is already built when it is registered there.
     */
    private static final SmsSubscriptionChangeEvent DEFAULT_INSTANCE = new SmsSubscriptionChangeEvent();
    private String smsSubscriptionChangeEventId_ = "";
    private String smsSubscriptionChangeCampaignName_ = "";
    private double smsSubscriptionChangeEventTs_;
    private int smsSubscriptionChangeEventType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SmsSubscriptionChangeEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 always returns the byte 1, and ordinal 1 returns null without storing
                // anything.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names the four backing fields in the order id, campaign name, timestamp, type,
                // matching field numbers 1 to 4.
                Object[] objArr = {"smsSubscriptionChangeEventId_", "smsSubscriptionChangeCampaignName_", "smsSubscriptionChangeEventTs_", "smsSubscriptionChangeEventType_"};
                SmsSubscriptionChangeEvent smsSubscriptionChangeEvent = DEFAULT_INSTANCE;
                return new RawMessageInfo(smsSubscriptionChangeEvent, "", objArr);
            case 3:
                return new SmsSubscriptionChangeEvent();
            case 4:
                return new ProtoTypeSelector(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<SmsSubscriptionChangeEvent> parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and is read again under the class lock, so concurrent
                    // first calls build only one MessageHolder.
                    synchronized (SmsSubscriptionChangeEvent.class) {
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

    public static SmsSubscriptionChangeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
