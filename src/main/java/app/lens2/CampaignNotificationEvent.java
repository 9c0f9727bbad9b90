/*
 * Lite message for a campaign notification event with 23 fields: 16 strings, two doubles, four
 * ints and one boolean, each with a public field-number constant. A static block creates the
 * single default instance and registers it with GeneratedMessageLite. dynamicMethod answers the
 * runtime's requests by selector ordinal, returning the field layout, new instances, a builder,
 * the default instance or a parser that is built on first use.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CampaignNotificationEvent extends GeneratedMessageLite<CampaignNotificationEvent, ProtoTypeSelector> {
    public static final int CAMPAIGN_EVENT_TYPE_FIELD_NUMBER = 1;
    public static final int CAMPAIGN_NAME_FIELD_NUMBER = 11;
    /**
     * Shared default instance returned by getDefaultInstance and by selector ordinal 5; it is
     * created once in the static block.
     */
    private static final CampaignNotificationEvent DEFAULT_INSTANCE;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 10;
    public static final int FILTER_LENS_ID_FIELD_NUMBER = 20;
    public static final int GROWTH_NOTIFICATION_CHANNEL_TYPE_FIELD_NUMBER = 22;
    public static final int LAST_APP_OPEN_TS_FIELD_NUMBER = 12;
    public static final int LAST_KNOWN_COUNTRY_FIELD_NUMBER = 16;
    public static final int LAST_STORY_VIEW_TS_FIELD_NUMBER = 13;
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 3;
    public static final int NOTIFICATION_METADATA_FIELD_NUMBER = 14;
    public static final int NOTIFICATION_RESULT_FIELD_NUMBER = 4;
    /**
     * Created lazily in dynamicMethod under double-checked locking. The field is volatile so that
     * a parser published by one thread is seen fully built by other threads.
     */
    private static volatile MessageParser<CampaignNotificationEvent> PARSER = null;
    public static final int PUSH_TYPE_FIELD_NUMBER = 5;
    public static final int RANKING_MODE_FIELD_NUMBER = 8;
    public static final int SAMPLING_TAG_FIELD_NUMBER = 6;
    public static final int SNAP_TEAMSNAP_ID_FIELD_NUMBER = 18;
    public static final int STORY_PUSH_TYPE_FIELD_NUMBER = 17;
    public static final int STUDY_NAME_FIELD_NUMBER = 9;
    public static final int TARGET_STATUS_FIELD_NUMBER = 2;
    public static final int TRANSIENT_EVENT_ID_FIELD_NUMBER = 23;
    public static final int UNINSTALLED_APP_PLATFORM_FIELD_NUMBER = 15;
    public static final int WITH_UNIVERSAL_HOLDOUT_FIELD_NUMBER = 7;
    public static final int CHAT_TEAMSNAP_ID_FIELD_NUMBER = 19;
    public static final int FRIEND_GHOST_IDS_FIELD_NUMBER = 21;
    /**
     * No setters appear in this class; these fields are referred to by the names listed in the
     * objArr array of dynamicMethod.
     */
    private double lastAppOpenTs_;
    private double lastStoryViewTs_;
    private int notificationResult_;
    private int rankingMode_;
    private int storyPushType_;
    private boolean withUniversalHoldout_;
    private int growthNotificationChannelType_;
    /**
     * String fields are initialized rather than left null, so a freshly constructed instance holds
     * no null strings.
     */
    private String campaignEventType_ = "";
    private String targetStatus_ = "";
    private String notificationId_ = "";
    private String pushType_ = "";
    private String samplingTag_ = "";
    private String studyName_ = "";
    private String experimentId_ = "";
    private String campaignName_ = "";
    private String notificationMetadata_ = "";
    private String uninstalledAppPlatform_ = "";
    private String lastKnownCountry_ = "";
    private String snapTeamsnapId_ = "";
    private String chatTeamsnapId_ = "";
    private String filterLensId_ = "";
    private String friendGhostIds_ = "";
    private String transientEventId_ = "";

    static {
        // The same object is stored in DEFAULT_INSTANCE and registered with GeneratedMessageLite,
        // so a lookup by class and getDefaultInstance return one instance.
        CampaignNotificationEvent campaignNotificationEvent = new CampaignNotificationEvent();
        DEFAULT_INSTANCE = campaignNotificationEvent;
        GeneratedMessageLite.registerDefaultInstance(CampaignNotificationEvent.class, campaignNotificationEvent);
    }

    public static CampaignNotificationEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on the selector's ordinal. Ordinals 0 to 6 are handled and any other ordinal
     * throws UnsupportedOperationException; no case reads obj or obj2.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodSelector, Object obj, Object obj2) {
        switch (methodSelector.ordinal()) {
            // Ordinal 0 always answers the byte 1, and ordinal 1 returns null without storing
            // anything, so no initialization state is kept.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names follow the field-number constants in ascending order, from
                // campaignEventType_ (1) through transientEventId_ (23). Keep this list in step
                // with the constants whenever fields change.
                Object[] objArr = {"campaignEventType_", "targetStatus_", "notificationId_", "notificationResult_", "pushType_", "samplingTag_", "withUniversalHoldout_", "rankingMode_", "studyName_", "experimentId_", "campaignName_", "lastAppOpenTs_", "lastStoryViewTs_", "notificationMetadata_", "uninstalledAppPlatform_", "lastKnownCountry_", "storyPushType_", "snapTeamsnapId_", "chatTeamsnapId_", "filterLensId_", "friendGhostIds_", "growthNotificationChannelType_", "transientEventId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            // Ordinal 3 returns a new empty message on each call, separate from DEFAULT_INSTANCE.
            case 3:
                return new CampaignNotificationEvent();
            // Ordinal 4 returns a ProtoTypeSelector built with argument 3, the builder type named
            // in this class's generic signature.
            case 4:
                return new ProtoTypeSelector(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy means the volatile field is read once on the fast path. The
                // second read inside the lock stops two threads from each creating a parser.
                MessageParser<CampaignNotificationEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CampaignNotificationEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            // The parser is a MessageHolder that wraps the default instance.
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
