/*
 * Generated lite message for a study event record, with sixteen fields numbered 1 and 3 through
 * 17. Twelve are strings starting empty; the rest are a double timestamp, a boolean holdout flag
 * and two ints for type and confirmation status. The static block creates and registers the one
 * default instance. dynamicMethod answers the base class's requests by operation ordinal and
 * builds the parser lazily.
 */
package app.lens2;

public final class StudyEventRecord extends GeneratedMessageLite<StudyEventRecord, MessageTypeSelector> {
    /**
     * The number constants are declared alphabetically rather than by number, and no field uses
     * number 2.
     */
    public static final int CAMPAIGN_ID_FIELD_NUMBER = 5;
    public static final int CAMPAIGN_NAME_FIELD_NUMBER = 6;
    public static final int CATEGORIES_FIELD_NUMBER = 7;
    public static final int CONFIRMATION_STATUS_FIELD_NUMBER = 17;
    public static final int CONTEXT_ID_FIELD_NUMBER = 11;
    private static final StudyEventRecord DEFAULT_INSTANCE;
    public static final int EMAIL_DOMAIN_FIELD_NUMBER = 3;
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 10;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 13;
    public static final int LAST_KNOWN_COUNTRY_FIELD_NUMBER = 14;
    private static volatile MessageParser<StudyEventRecord> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 8;
    public static final int STUDY_NAME_FIELD_NUMBER = 12;
    public static final int TARGET_STATUS_FIELD_NUMBER = 16;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int URL_FIELD_NUMBER = 9;
    public static final int WITH_UNIVERSAL_HOLDOUT_FIELD_NUMBER = 15;
    private int confirmationStatus_;
    private double eventTimestamp_;
    private int type_;
    private boolean withUniversalHoldout_;
    private String eventId_ = "";
    private String emailDomain_ = "";
    private String campaignId_ = "";
    private String campaignName_ = "";
    private String categories_ = "";
    private String reason_ = "";
    private String url_ = "";
    private String contextId_ = "";
    private String studyName_ = "";
    private String experimentId_ = "";
    private String lastKnownCountry_ = "";
    private String targetStatus_ = "";

    static {
        StudyEventRecord studyEventRecord = new StudyEventRecord();
        DEFAULT_INSTANCE = studyEventRecord;
        GeneratedMessageLite.registerDefaultInstance(StudyEventRecord.class, studyEventRecord);
    }

    public static StudyEventRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke operation, Object obj, Object obj2) {
        int ordinal = operation.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                // The names run in ascending field-number order. For example, type_ sits third
                // because TYPE is 4 and only numbers 1 and 3 come before it, and
                // confirmationStatus_ (17) comes last.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"eventId_", "emailDomain_", "type_", "campaignId_", "campaignName_", "categories_", "reason_", "url_", "eventTimestamp_", "contextId_", "studyName_", "experimentId_", "lastKnownCountry_", "withUniversalHoldout_", "targetStatus_", "confirmationStatus_"});
            }
            if (ordinal == 3) {
                return new StudyEventRecord();
            }
            if (ordinal == 4) {
                return new MessageTypeSelector(29);
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    throw new UnsupportedOperationException();
                }
                // Read once, re-check under the class lock, then publish through the volatile
                // field, so concurrent first callers end up with the same parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StudyEventRecord.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            return DEFAULT_INSTANCE;
        }
        return null;
    }
}
