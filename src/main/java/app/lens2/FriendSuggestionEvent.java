/*
 * Lite message for a friend-suggestion event, holding 25 fields whose tag numbers are the
 * *_FIELD_NUMBER constants. The static block creates and registers one default instance with
 * GeneratedMessageLite. dynamicMethod serves the runtime by ordinal: the field layout, fresh
 * instances, builders, the default instance and one shared, lazily created parser.
 */
package app.lens2;

public final class FriendSuggestionEvent extends GeneratedMessageLite<FriendSuggestionEvent, MessageBuilder> {
    /**
     * Tag numbers skip 2, 25, 27 and 28, so no field here uses those numbers.
     */
    public static final int SUGGESTED_FRIEND_EVENT_TYPE_FIELD_NUMBER = 1;
    private int suggestedFriendEventType_;
    public static final int SUGGEST_REASON_FIELD_NUMBER = 3;
    /**
     * String fields start as empty strings; numeric and boolean fields start at zero or false.
     */
    private String suggestReason_ = "";
    public static final int FEATURE_JSON_FIELD_NUMBER = 4;
    private String featureJson_ = "";
    public static final int MODEL_ID_FIELD_NUMBER = 5;
    private String modelId_ = "";
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 6;
    private long experimentId_;
    public static final int MODEL_DEPLOYMENT_TS_FIELD_NUMBER = 7;
    private long modelDeploymentTs_;
    public static final int RANKING_GENERATION_TS_FIELD_NUMBER = 8;
    private long rankingGenerationTs_;
    public static final int IMPRESSION_ID_FIELD_NUMBER = 9;
    private long impressionId_;
    public static final int WITH_ADDED_FIELD_NUMBER = 10;
    private boolean withAdded_;
    public static final int WITH_RENDERED_BEFORE_LAST_ADDED_SUGGESTION_FIELD_NUMBER = 11;
    private boolean withRenderedBeforeLastAddedSuggestion_;
    public static final int WITH_FIRST_TIME_SEEN_FIELD_NUMBER = 12;
    private boolean withFirstTimeSeen_;
    public static final int INDEX_FIELD_NUMBER = 13;
    private long index_;
    public static final int PLACEMENT_FIELD_NUMBER = 14;
    private String placement_ = "";
    public static final int LOCATION_FIELD_NUMBER = 15;
    private int location_;
    public static final int TREATMENT_FIELD_NUMBER = 16;
    private String treatment_ = "";
    public static final int WITH_L30_USER_FIELD_NUMBER = 17;
    private boolean withL30User_;
    public static final int WITH_SAMPLED_USER_FIELD_NUMBER = 18;
    private boolean withSampledUser_;
    public static final int OTHER_PARAMS_FIELD_NUMBER = 19;
    private String otherParams_ = "";
    public static final int PAGE_MAP_FIELD_NUMBER = 20;
    private String pageMap_ = "";
    public static final int WITH_IN_CONTACT_FIELD_NUMBER = 21;
    private boolean withInContact_;
    public static final int SCORE_FIELD_NUMBER = 22;
    private double score_;
    public static final int ALGORITHM_FIELD_NUMBER = 23;
    private String algorithm_ = "";
    public static final int FRIEND_USER_ID_FIELD_NUMBER = 24;
    private String friendUserId_ = "";
    public static final int FRIEND_USER_GUID_FIELD_NUMBER = 26;
    private String friendUserGuid_ = "";
    public static final int INFERENCE_ID_FIELD_NUMBER = 29;
    private String inferenceId_ = "";
    /**
     * Assigned once in the static block, after the same object has been registered with
     * GeneratedMessageLite.
     */
    private static final FriendSuggestionEvent DEFAULT_INSTANCE;
    /**
     * volatile so a parser published by one thread is fully visible to other threads that read it
     * outside the lock in ordinal 6.
     */
    private static volatile MessageParser<FriendSuggestionEvent> PARSER;

    static {
        FriendSuggestionEvent suggestionEvent = new FriendSuggestionEvent();
        GeneratedMessageLite.registerDefaultInstance(FriendSuggestionEvent.class,
                suggestionEvent);
        DEFAULT_INSTANCE = suggestionEvent;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        // Ordinal 0 answers with byte 1 and ordinal 1 with null; any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;

            case 2: {
                // Message info: field names in field-number order
                final Object[] objects = new Object[]{"suggestedFriendEventType_", "suggestReason_", "featureJson_", "modelId_",
                        "experimentId_", "modelDeploymentTs_", "rankingGenerationTs_", "impressionId_",
                        "withAdded_", "withRenderedBeforeLastAddedSuggestion_", "withFirstTimeSeen_", "index_",
                        "placement_", "location_", "treatment_", "", "withSampledUser_", "otherParams_",
                        "pageMap_", "withInContact_", "score_", "algorithm_", "friendUserId_", "friendUserGuid_",
                        "inferenceId_"};

                final String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case 3:
                // Ordinal 3 builds a fresh instance with every field at its default, while ordinal
                // 5 returns the shared registered one.
                return new FriendSuggestionEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking: the field is read once without the lock, then again
                // under the class monitor, so racing threads create at most one parser and all of
                // them return the same object.
                MessageParser<FriendSuggestionEvent> parser = PARSER;
                if (parser == null) {
                    Class<?> cls = FriendSuggestionEvent.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new MessageHolder<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the object registered in the static block, the same one ordinal 5 returns and that
     * new builders and the parser receive.
     */
    public static FriendSuggestionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
