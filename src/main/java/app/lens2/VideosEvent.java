/*
 * Defines a lite protocol buffer message with six fields: a session time in seconds, three integer
 * fields and two URL strings. One default instance is created and registered at class load.
 * dynamicMethod answers the runtime's requests by method ordinal, returning field metadata, a new
 * message, a builder, the default instance or a lazily created parser.
 */
package app.lens2;

public final class VideosEvent
        extends
        GeneratedMessageLite<VideosEvent, MessageBuilder> {
    /**
     * Field numbers 1 to 6 follow the same order as the names listed in dynamicMethod.
     */
    public static final int SESSION_TIME_SEC_FIELD_NUMBER = 1;
    public static final int SOURCE_FIELD_NUMBER = 2;
    public static final int DESTINATION_SELECTED_FIELD_NUMBER = 3;
    public static final int DEEP_LINK_URL_FIELD_NUMBER = 4;
    public static final int WEB_PAGE_URL_FIELD_NUMBER = 5;
    public static final int SHARE_STATUS_FIELD_NUMBER = 6;
    private static final VideosEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<VideosEvent> PARSER;
    private long sessionTimeSec_;
    private int source_;
    private int destinationSelected_;
    /**
     * Both string fields start empty rather than null.
     */
    private String deepLinkUrl_ = "";
    private String webPageUrl_ = "";
    private int shareStatus_;

    static {
        VideosEvent videosEvent = new VideosEvent();
        DEFAULT_INSTANCE = videosEvent;
        GeneratedMessageLite.registerDefaultInstance(VideosEvent.class, videosEvent);
    }

    public static VideosEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in the same order as field numbers 1 to 6.
                Object[] objs = new Object[]{"sessionTimeSec_", "source_", "destinationSelected_", "deepLinkUrl_",
                        "webPageUrl_", "shareStatus_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new VideosEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once, with double-checked locking on the class; PARSER is
                // volatile so a fully built parser is seen by other threads.
                MessageParser<VideosEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (VideosEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal above 6 throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
