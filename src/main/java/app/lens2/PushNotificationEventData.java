/*
 * Message type recording one push notification's lifecycle: identifiers, sender and recipient
 * attributes, send status and error, retry data, device notification settings, experiment labels
 * and timing values. Timing values are doubles, counts and status codes are longs, flags are
 * booleans and everything else is a string. The static initializer registers DEFAULT_INSTANCE with
 * GeneratedMessageLite. dynamicMethod dispatches on a MethodToInvoke ordinal to supply field
 * metadata, a new instance, a ByTypeSelector builder, the default instance or a lazily created
 * shared parser.
 */
package app.lens2;

public final class PushNotificationEventData extends
        GeneratedMessageLite<PushNotificationEventData, ByTypeSelector> {
    /**
     * Field numbers run from 1 to 39 without gaps and then jump to 42, 45, 48, 51, 53, 56, 61, 66
     * and 67; the constants are declared sorted by name, not by number.
     */
    public static final int CAMPAIGN_NAME_FIELD_NUMBER = 31;
    public static final int CONTENT_IDENTIFIER_FIELD_NUMBER = 48;
    public static final int DISPLAY_DELAY_LATENCY_MS_FIELD_NUMBER = 66;
    private static final PushNotificationEventData DEFAULT_INSTANCE;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 27;
    public static final int LAST_APP_OPEN_TS_FIELD_NUMBER = 30;
    public static final int LOG_SAMPLE_RATE_FIELD_NUMBER = 45;
    public static final int NOTIFICATION_DELAYED_BY_FIELD_NUMBER = 67;
    public static final int NOTIFICATION_DISPLAY_TS_FIELD_NUMBER = 6;
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 1;
    public static final int NOTIFICATION_RECIEVE_TS_FIELD_NUMBER = 5;
    public static final int NOTIFICATION_SEND_TS_FIELD_NUMBER = 4;
    public static final int NOTIFICATION_SOURCE_FIELD_NUMBER = 3;
    public static final int NOTIFICATION_TYPE_FIELD_NUMBER = 2;
    private static volatile MessageParser<PushNotificationEventData> PARSER = null;
    public static final int PAYLOAD_SIZE_FIELD_NUMBER = 18;
    public static final int PUSH_NOTIFICATION_RETRY_INFO_FIELD_NUMBER = 39;
    public static final int PUSH_NOTIFICATION_RETRY_VERSION_FIELD_NUMBER = 38;
    public static final int PUSH_RESULT_FIELD_NUMBER = 29;
    public static final int RECIPIENT_APP_PLATFORM_FIELD_NUMBER = 13;
    public static final int RECIPIENT_APP_VERSION_FIELD_NUMBER = 12;
    public static final int RECIPIENT_COUNTRY_FIELD_NUMBER = 14;
    public static final int RECIPIENT_GHOST_GUID_FIELD_NUMBER = 56;
    public static final int RECIPIENT_GHOST_ID_FIELD_NUMBER = 8;
    public static final int RECIPIENT_REGION_FIELD_NUMBER = 15;
    public static final int RETRY_COUNT_FIELD_NUMBER = 20;
    public static final int SAMPLE_REASON_FIELD_NUMBER = 61;
    public static final int SENDER_GHOST_GUID_FIELD_NUMBER = 53;
    public static final int SENDER_GHOST_ID_FIELD_NUMBER = 7;
    public static final int SENDER_ORIGIN_FIELD_NUMBER = 51;
    public static final int SEND_ERROR_CODE_FIELD_NUMBER = 17;
    public static final int SEND_RESULT_EARLY_TERMINATION_REASON_FIELD_NUMBER = 36;
    public static final int SEND_STATUS_CODE_FIELD_NUMBER = 16;
    public static final int STUDY_NAME_FIELD_NUMBER = 26;
    public static final int TARGET_STATUS_FIELD_NUMBER = 28;
    public static final int WITH_BOTH_TESTING_FIELD_NUMBER = 34;
    public static final int WITH_CAMPAIGN_SUCCESS_FIELD_NUMBER = 33;
    public static final int WITH_CLIENT_SHOULD_ACK_FIELD_NUMBER = 35;
    public static final int WITH_HAD_MEMCACHE_TOKEN_FIELD_NUMBER = 21;
    public static final int WITH_INAPP_NOTIFICATION_ENABLED_FIELD_NUMBER = 23;
    public static final int WITH_INCLUDE_IN_BIG_QUERY_FIELD_NUMBER = 32;
    public static final int WITH_RECEIVED_IN_BACKGROUND_FIELD_NUMBER = 37;
    public static final int WITH_RECIPIENT_IS_EMPLOYEE_FIELD_NUMBER = 11;
    public static final int WITH_RETRYABLE_FIELD_NUMBER = 19;
    public static final int WITH_SENDER_IS_EMPLOYEE_FIELD_NUMBER = 10;
    public static final int WITH_SENDER_IS_TEAMSNAPCHAT_FIELD_NUMBER = 9;
    public static final int WITH_SILENT_FIELD_NUMBER = 42;
    public static final int WITH_SOUND_ON_FIELD_NUMBER = 24;
    public static final int WITH_SYSTEM_NOTIFICATION_ENABLED_FIELD_NUMBER = 22;
    public static final int WITH_VIBRATE_ON_FIELD_NUMBER = 25;
    /**
     * Doubles hold the timestamps, the latency and the sample rate; longs hold payload size, retry
     * count and send status code.
     */
    private double displayDelayLatencyMs_;
    private double lastAppOpenTs_;
    private double logSampleRate_;
    private double notificationDisplayTs_;
    private double notificationRecieveTs_;
    private double notificationSendTs_;
    private long payloadSize_;
    private long retryCount_;
    private long sendStatusCode_;
    /**
     * Booleans and numbers start at the Java defaults of false and 0, and the strings below start
     * as empty strings, so no field starts as null.
     */
    private boolean withBothTesting_;
    private boolean withCampaignSuccess_;
    private boolean withClientShouldAck_;
    private boolean withHadMemcacheToken_;
    private boolean withInappNotificationEnabled_;
    private boolean withIncludeInBigQuery_;
    private boolean withReceivedInBackground_;
    private boolean withRecipientIsEmployee_;
    private boolean withRetryable_;
    private boolean withSenderIsEmployee_;
    private boolean withSenderIsTeamsnapchat_;
    private boolean withSilent_;
    private boolean withSoundOn_;
    private boolean withSystemNotificationEnabled_;
    private boolean withVibrateOn_;
    private String notificationId_ = "";
    private String notificationType_ = "";
    private String notificationSource_ = "";
    private String senderGhostId_ = "";
    private String recipientGhostId_ = "";
    private String recipientAppVersion_ = "";
    private String recipientAppPlatform_ = "";
    private String recipientCountry_ = "";
    private String recipientRegion_ = "";
    private String sendErrorCode_ = "";
    private String studyName_ = "";
    private String experimentId_ = "";
    private String targetStatus_ = "";
    private String pushResult_ = "";
    private String campaignName_ = "";
    private String sendResultEarlyTerminationReason_ = "";
    private String pushNotificationRetryVersion_ = "";
    private String pushNotificationRetryInfo_ = "";
    private String contentIdentifier_ = "";
    private String senderOrigin_ = "";
    private String senderGhostGuid_ = "";
    private String recipientGhostGuid_ = "";
    private String sampleReason_ = "";
    private String notificationDelayedBy_ = "";

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is set before dynamicMethod or
        // getDefaultInstance can return it.
        PushNotificationEventData pushNotificationEventData = new PushNotificationEventData();
        DEFAULT_INSTANCE = pushNotificationEventData;
        GeneratedMessageLite.registerDefaultInstance(
                PushNotificationEventData.class,
                pushNotificationEventData);
    }

    /**
     * Returns the shared instance built in the static block; every call yields the same object.
     */
    public static PushNotificationEventData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke messageMethod, Object obj, Object obj2) {
        // Dispatch by ordinal: 0 returns byte 1, 1 returns null, 2 builds field metadata, 3 a new
        // empty message, 4 a builder, 5 the default instance and 6 the parser; any other ordinal
        // throws UnsupportedOperationException.
        int i = messageMethod.ordinal();
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 1) {
            return null;
        }
        if (i == 2) {
            String str = "";
            // Names follow ascending field number: notificationSendTs_ at index 3 is field 4, and
            // pushNotificationRetryInfo_ at index 38 is field 39. The next name, withSilent_, is
            // field 42 at index 39, so index and number drift apart once the gaps begin.
            Object[] objArr = {"notificationId_", "notificationType_", "notificationSource_", "notificationSendTs_", "notificationRecieveTs_", "notificationDisplayTs_", "senderGhostId_", "recipientGhostId_", "withSenderIsTeamsnapchat_", "withSenderIsEmployee_", "withRecipientIsEmployee_", "recipientAppVersion_", "recipientAppPlatform_", "recipientCountry_", "recipientRegion_", "sendStatusCode_", "sendErrorCode_", "payloadSize_", "withRetryable_", "retryCount_", "withHadMemcacheToken_", "withSystemNotificationEnabled_", "withInappNotificationEnabled_", "withSoundOn_", "withVibrateOn_", "studyName_", "experimentId_", "targetStatus_", "pushResult_", "lastAppOpenTs_", "campaignName_", "withIncludeInBigQuery_", "withCampaignSuccess_", "withBothTesting_", "withClientShouldAck_", "sendResultEarlyTerminationReason_", "withReceivedInBackground_", "pushNotificationRetryVersion_", "pushNotificationRetryInfo_", "withSilent_", "logSampleRate_", "contentIdentifier_", "senderOrigin_", "senderGhostGuid_", "recipientGhostGuid_", "sampleReason_", "displayDelayLatencyMs_", "notificationDelayedBy_"};
            // The metadata is rebuilt on every ordinal 2 call, pairing DEFAULT_INSTANCE with the
            // info string and the names array.
            return new RawMessageInfo(DEFAULT_INSTANCE, str, objArr);
        } else if (i == 3) {
            // Returns a fresh message with every field at its default, a separate object from
            // DEFAULT_INSTANCE.
            return new PushNotificationEventData();
        } else {
            if (i == 4) {
                // Unlike the neighbouring branches, this does not pass DEFAULT_INSTANCE; it
                // creates a ByTypeSelector from the constant 9 alone.
                return new ByTypeSelector(9);
            }
            if (i == 5) {
                PushNotificationEventData pushNotificationEventData = DEFAULT_INSTANCE;
                return pushNotificationEventData;
            } else if (i == 6) {
                // Double-checked lazy init on the volatile PARSER: the unlocked read avoids
                // locking once a parser exists, and the repeat read under the class lock stops two
                // racing threads from each installing a MessageHolder.
                MessageParser<PushNotificationEventData> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushNotificationEventData.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            } else {
                throw new UnsupportedOperationException();
            }
        }
    }
}
