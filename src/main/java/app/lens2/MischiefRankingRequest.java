/*
 * Message type carrying five string fields with field numbers 2 through 6. The class registers its
 * default instance at load time. dynamicMethod dispatches on the request ordinal to return a flag,
 * the field-name metadata, a new empty message, a builder, the shared default instance, or a
 * single lazily built parser. Any other ordinal throws UnsupportedOperationException.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class MischiefRankingRequest extends GeneratedMessageLite<MischiefRankingRequest, IndexedDefaultHolder> {
    /**
     * Numbering starts at 2; no constant for field number 1 is declared here.
     */
    public static final int MISCHIEF_ID_FIELD_NUMBER = 2;
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 3;
    public static final int CANDIDATE_FEATURES_JSON_FIELD_NUMBER = 4;
    public static final int SERVER_RANKING_ID_FIELD_NUMBER = 5;
    public static final int SCORING_MODEL_NAME_FIELD_NUMBER = 6;
    private static final MischiefRankingRequest DEFAULT_INSTANCE = new MischiefRankingRequest();
    private static volatile MessageParser<MischiefRankingRequest> PARSER;
    /**
     * Every string field starts non-null, including on DEFAULT_INSTANCE.
     */
    private String mischiefId_ = "";
    private String notificationId_ = "";
    private String candidateFeaturesJson_ = "";
    private String serverRankingId_ = "";
    private String scoringModelName_ = "";

    static {
        // Sits after DEFAULT_INSTANCE's initializer, so the registered object is already
        // constructed.
        GeneratedMessageLite.registerDefaultInstance(MischiefRankingRequest.class, DEFAULT_INSTANCE);
    }

    public static MischiefRankingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Names follow field numbers 2 to 6 in order, the same order as the constants and
                // the declarations above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"mischiefId_", "notificationId_", "candidateFeaturesJson_", "serverRankingId_", "scoringModelName_"});
            case 3:
                return new MischiefRankingRequest();
            case 4:
                return new IndexedDefaultHolder(2);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Read once into a local so that the common path makes a single volatile read; the
                // synchronized re-check ensures only one parser is ever stored.
                MessageParser<MischiefRankingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MischiefRankingRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<MischiefRankingRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
