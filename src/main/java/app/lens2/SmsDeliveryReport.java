/*
 * Message type for an SMS delivery record with twenty fields, numbered 1 to 20: one long, seven
 * ints and twelve strings. Its default instance is registered when the class loads. dynamicMethod
 * maps request ordinals 0 to 6 to a flag, field metadata, a new instance, a builder seeded from
 * the default instance, the default instance itself, or a lazily created shared parser. Anything
 * else reaches the throw after the switch.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class SmsDeliveryReport
extends GeneratedMessageLite<SmsDeliveryReport, MessageBuilder> {

    public static final int ALGORITHM_USED_FIELD_NUMBER = 17;
    public static final int CALL_DURATION_SECONDS_FIELD_NUMBER = 14;
    public static final int CARRIER_FIELD_NUMBER = 20;
    public static final int CODE_ENTRY_TYPE_FIELD_NUMBER = 11;
    public static final int DELIVERY_CATEGORY_FIELD_NUMBER = 15;
    public static final int DELIVERY_CURRENCY_FIELD_NUMBER = 16;
    public static final int DELIVERY_STRATEGY_FIELD_NUMBER = 1;
    public static final int FEATURE_FIELD_NUMBER = 10;
    public static final int MESSAGE_ID_FIELD_NUMBER = 7;
    public static final int MESSAGE_SEGMENTS_FIELD_NUMBER = 13;
    /**
     * volatile so that a parser published under the class lock is visible to readers that skip the
     * lock.
     */
    private static volatile MessageParser<SmsDeliveryReport> PARSER = null;
    public static final int PHONE_NUMBER_COUNTRY_CODE_FIELD_NUMBER = 2;
    public static final int PHONE_NUMBER_NETWORK_CODE_FIELD_NUMBER = 4;
    public static final int PHONE_NUMBER_TYPE_FIELD_NUMBER = 19;
    public static final int PHONE_VERIFY_CODE_ID_FIELD_NUMBER = 9;
    public static final int PRICE_FIELD_NUMBER = 6;
    public static final int PROVIDER_ERROR_FIELD_NUMBER = 5;
    public static final int PROVIDER_FIELD_NUMBER = 8;
    public static final int REQ_NUMBER_FIELD_NUMBER = 12;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int VENDOR_PHONE_NUMBER_FIELD_NUMBER = 18;
    private static final SmsDeliveryReport DEFAULT_INSTANCE = new SmsDeliveryReport();
    /**
     * algorithmUsed_ is the only 64-bit field; the int fields sit apart from the strings in
     * declaration order.
     */
    private long algorithmUsed_;
    private int codeEntryType_;
    private int deliveryCategory_;
    private int deliveryCurrency_;
    private int deliveryStrategy_;
    private int feature_;
    private int phoneNumberType_;
    private int provider_;
    private String phoneNumberCountryCode_ = "";
    private String status_ = "";
    private String phoneNumberNetworkCode_ = "";
    private String providerError_ = "";
    /**
     * price_, messageSegments_ and callDurationSeconds_ are held as text, not as numeric fields.
     */
    private String price_ = "";
    private String messageId_ = "";
    private String phoneVerifyCodeId_ = "";
    private String reqNumber_ = "";
    private String messageSegments_ = "";
    private String callDurationSeconds_ = "";
    private String vendorPhoneNumber_ = "";
    private String carrier_ = "";

    static {
        // Called through the subclass name, which resolves to the inherited static method; it
        // still runs after DEFAULT_INSTANCE exists because of source order.
        SmsDeliveryReport.registerDefaultInstance(SmsDeliveryReport.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Names run in ascending field-number order, not declaration order:
                // deliveryStrategy_ (1) is first, provider_ (8) sits between messageId_ (7) and
                // phoneVerifyCodeId_ (9), and carrier_ (20) is last.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"deliveryStrategy_", "phoneNumberCountryCode_", "status_", "phoneNumberNetworkCode_", "providerError_", "price_", "messageId_", "provider_", "phoneVerifyCodeId_", "feature_", "codeEntryType_", "reqNumber_", "messageSegments_", "callDurationSeconds_", "deliveryCategory_", "deliveryCurrency_", "algorithmUsed_", "vendorPhoneNumber_", "phoneNumberType_", "carrier_"});
            }
            case 3: {
                return new SmsDeliveryReport();
            }
            case 4: {
                // The builder is created from DEFAULT_INSTANCE, not from a numeric argument.
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy init; the second read inside the lock picks up a parser
                // stored by a thread that got there first.
                MessageParser<SmsDeliveryReport> messageParser = PARSER;
                if (messageParser == null) {
                    Class<SmsDeliveryReport> class_ = SmsDeliveryReport.class;
                    synchronized (class_) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<SmsDeliveryReport>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
        // Any ordinal outside 0 to 6 falls out of the switch and is rejected here.
        throw new UnsupportedOperationException();
    }

    public static SmsDeliveryReport getDefaultInstance() {

        return DEFAULT_INSTANCE;
    }
}
