/*
 * Message type carrying seven string fields, numbered 1 to 7. The base class drives it by calling
 * dynamicMethod with an operation, which answers with the field table, a new empty instance, a
 * builder, the shared default or one lazily built parser. The default is created and registered
 * when the class initializes.
 */
package app.lens2;

public final class CampaignStatus extends GeneratedMessageLite<CampaignStatus, Builder3> {
    public static final int CAMPAIGN_EVENT_TYPE_FIELD_NUMBER = 1;
    public static final int CAMPAIGN_LIST_FIELD_NUMBER = 3;
    public static final int CAMPAIGN_RANKING_METADATA_FIELD_NUMBER = 6;
    public static final int CHANNEL_AVAILABILITY_BLOCKERS_STR_FIELD_NUMBER = 7;
    /**
     * Built before the static block runs, since static initializers execute in source order, so
     * the registration never receives null.
     */
    private static final CampaignStatus DEFAULT_INSTANCE = new CampaignStatus();
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 2;
    public static final int LAST_KNOWN_COUNTRY_FIELD_NUMBER = 5;
    private static volatile MessageParser<CampaignStatus> PARSER = null;
    public static final int STUDY_LIST_FIELD_NUMBER = 4;
    /**
     * Every string field starts empty rather than null.
     */
    private String campaignEventType_ = "";
    private String campaignList_ = "";
    private String campaignRankingMetadata_ = "";
    private String channelAvailabilityBlockersStr_ = "";
    private String experimentId_ = "";
    private String lastKnownCountry_ = "";
    private String studyList_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CampaignStatus.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke operation, Object obj, Object obj2) {
        // Dispatches on the operation's ordinal alone and never reads obj or obj2; any ordinal
        // outside 0 to 6 throws UnsupportedOperationException.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow field-number order, from campaignEventType_ as 1 through
                // channelAvailabilityBlockersStr_ as 7, not the declaration order above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"campaignEventType_", "experimentId_", "campaignList_", "studyList_", "lastKnownCountry_", "campaignRankingMetadata_", "channelAvailabilityBlockersStr_"});
            case 3:
                return new CampaignStatus();
            case 4:
                return new Builder3(6);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local and checked again under the class
                // lock, so threads racing here end up sharing one parser.
                MessageParser<CampaignStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (CampaignStatus.class) {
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

    public static CampaignStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
