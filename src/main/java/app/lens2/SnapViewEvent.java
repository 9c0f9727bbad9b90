package app.lens2;

/**
 * Message type with twenty-nine fields numbered 1 to 29: eight strings, eight doubles, six
 * booleans, five ints and two longs. The base class drives it through dynamicMethod, which returns
 * the field table, a new instance, a builder, the shared default or a single lazily built parser.
 * The default instance is created and registered during class initialization.
 */
public final class SnapViewEvent extends GeneratedMessageLite<SnapViewEvent, MessageTypeSelector> {
    /**
     * The field-number constants run from 1 to 29 with no gaps but are declared alphabetically,
     * not numerically.
     */
    public static final int ACK_TIME_SEC_FIELD_NUMBER = 22;
    public static final int BAND_WIDTH_CLASS_FIELD_NUMBER = 25;
    public static final int CAMERA_FIELD_NUMBER = 2;
    public static final int CAPTION_FIELD_NUMBER = 1;
    public static final int CLIENT_TS_FIELD_NUMBER = 29;
    /**
     * Constructed before the static block registers it, since static initializers run in source
     * order; its field initializers leave every string empty.
     */
    private static final SnapViewEvent DEFAULT_INSTANCE = new SnapViewEvent();
    public static final int DRAWING_FIELD_NUMBER = 3;
    public static final int FILTER_FIELD_NUMBER = 4;
    public static final int FILTER_GEO_FENCE_FIELD_NUMBER = 18;
    public static final int FILTER_INFO_FIELD_NUMBER = 17;
    public static final int FILTER_LENS_ID_FIELD_NUMBER = 20;
    public static final int FILTER_SPONSOR_FIELD_NUMBER = 19;
    public static final int FILTER_TYPE_FIELD_NUMBER = 5;
    public static final int FILTER_VISUAL_FIELD_NUMBER = 16;
    public static final int FLASH_FIELD_NUMBER = 6;
    public static final int FULL_VIEW_FIELD_NUMBER = 12;
    public static final int INITIAL_VIEW_FIELD_NUMBER = 13;
    public static final int LENS_OPTION_ID_FIELD_NUMBER = 21;
    public static final int MISCHIEF_ID_FIELD_NUMBER = 27;
    private static volatile MessageParser<SnapViewEvent> PARSER = null;
    public static final int PLAYBACK_VOLUME_FIELD_NUMBER = 26;
    public static final int REPLAY_AMOUNT_FIELD_NUMBER = 23;
    public static final int ROLL_MAX_DEGREE_FIELD_NUMBER = 10;
    public static final int ROLL_MIN_DEGREE_FIELD_NUMBER = 11;
    public static final int SNAP_ID_FIELD_NUMBER = 15;
    public static final int SNAP_TIME_IS_LOOP_FIELD_NUMBER = 9;
    public static final int SNAP_TIME_SEC_FIELD_NUMBER = 8;
    public static final int SOURCE_FIELD_NUMBER = 7;
    public static final int STORY_VIEW_ID_FIELD_NUMBER = 24;
    public static final int VIEW_TIME_SEC_FIELD_NUMBER = 14;
    public static final int WITH_ATTACHMENT_FIELD_NUMBER = 28;
    /**
     * Numeric and boolean fields start at zero or false and string fields start empty, so a fresh
     * instance has no null field.
     */
    private double ackTimeSec_;
    private int bandWidthClass_;
    private long camera_;
    private long caption_;
    private double clientTs_;
    private boolean drawing_;
    private int filterInfo_;
    private String filterLensId_ = "";
    private String filterSponsor_ = "";
    private String filterGeoFence_ = "";
    private int filterType_;
    private int filterVisual_;
    private String filter_ = "";
    private boolean flash_;
    private boolean fullView_;
    private boolean initialView_;
    private String lensOptionId_ = "";
    private String mischiefId_ = "";
    private double playbackVolume_;
    private double replayAmount_;
    private double rollMaxDegree_;
    private double rollMinDegree_;
    private String snapId_ = "";
    private boolean snapTimeIsLoop_;
    private double snapTimeSec_;
    private int source_;
    private String storyViewId_ = "";
    private double viewTimeSec_;
    private boolean withAttachment_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SnapViewEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke operation, Object obj, Object obj2) {
        // Dispatches on the operation's ordinal alone: 0 answers the byte 1 and 1 answers null,
        // obj and obj2 are never read, and any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed by field number, from caption_ as 1 and camera_ as 2 through
                // clientTs_ as 29, so a new field goes at its number's position, not its
                // alphabetical one.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"caption_", "camera_", "drawing_", "filter_", "filterType_", "flash_", "source_", "snapTimeSec_", "snapTimeIsLoop_", "rollMaxDegree_", "rollMinDegree_", "fullView_", "initialView_", "viewTimeSec_", "snapId_", "filterVisual_", "filterInfo_", "filterGeoFence_", "filterSponsor_", "filterLensId_", "lensOptionId_", "ackTimeSec_", "replayAmount_", "storyViewId_", "bandWidthClass_", "playbackVolume_", "mischiefId_", "withAttachment_", "clientTs_"});
            case 3:
                // A fresh empty instance, unlike ordinal 5, which hands back the shared default.
                return new SnapViewEvent();
            case 4:
                return new MessageTypeSelector(23);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the read outside the lock is the
                // fast path, and the read inside it keeps two racing threads from each installing
                // a parser.
                MessageParser<SnapViewEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (SnapViewEvent.class) {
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

    public static SnapViewEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
