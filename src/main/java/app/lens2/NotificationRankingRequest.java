/*
 * Message with four string fields, each starting as an empty string so that none is null.
 * dynamicMethod answers by ordinal: 0 returns byte 1, 1 returns null, 2 the field layout, 3 a
 * fresh instance, 4 a MessageBuilder, 5 the shared default instance and 6 a parser created once.
 * Any other ordinal throws UnsupportedOperationException.
 */
package app.lens2;

public final class NotificationRankingRequest extends GeneratedMessageLite<NotificationRankingRequest, MessageBuilder> {
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 1;
    public static final int SCORING_MODEL_NAME_FIELD_NUMBER = 4;
    public static final int SERVER_RANKING_ID_FIELD_NUMBER = 3;
    public static final int USER_FEATURES_JSON_FIELD_NUMBER = 2;
    private static volatile MessageParser<NotificationRankingRequest> PARSER;
    private static final NotificationRankingRequest DEFAULT_INSTANCE;
    private String notificationId_;
    private String scoringModelName_;
    private String serverRankingId_;
    private String userFeaturesJson_;
    
    static {
        // The default instance is created and registered with GeneratedMessageLite while the class
        // loads, before any dynamicMethod call can return it.
        GeneratedMessageLite.registerDefaultInstance(NotificationRankingRequest.class, DEFAULT_INSTANCE = new NotificationRankingRequest());
    }
    
    public NotificationRankingRequest() {
        this.notificationId_ = "";
        this.userFeaturesJson_ = "";
        this.serverRankingId_ = "";
        this.scoringModelName_ = "";
    }
    
    public static NotificationRankingRequest getDefaultInstance() {
        return NotificationRankingRequest.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                MessageParser parser;
                // PARSER is volatile and first read without a lock, then checked again under the
                // class lock, so concurrent first calls share one MessageHolder.
                if ((parser = NotificationRankingRequest.PARSER) == null) {
                    synchronized (NotificationRankingRequest.class) {
                        if ((parser = NotificationRankingRequest.PARSER) == null) {
                            parser = new MessageHolder<>(NotificationRankingRequest.DEFAULT_INSTANCE);
                            NotificationRankingRequest.PARSER = (MessageParser<NotificationRankingRequest>)parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return NotificationRankingRequest.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new NotificationRankingRequest();
            }
            case 2: {
                // Field names are listed in field-number order: notificationId_ 1,
                // userFeaturesJson_ 2, serverRankingId_ 3, scoringModelName_ 4.
                return new RawMessageInfo(NotificationRankingRequest.DEFAULT_INSTANCE, "", new Object[] { "notificationId_", "userFeaturesJson_", "serverRankingId_", "scoringModelName_" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
