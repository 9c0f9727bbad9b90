/*
 * Message type on GeneratedMessageLite with eleven fields, numbered 1 to 11: a KitEvent base,
 * session, URL and snap id strings, media type, durations, view index and entry and exit codes. A
 * default instance is built and registered at class load. dynamicMethod maps each MethodToInvoke
 * ordinal to schema info, a new instance, a builder, the default instance or a parser created
 * once.
 */
package app.lens2;

public final class StoryMediaEvent extends GeneratedMessageLite<StoryMediaEvent, MessageBuilder> {
    public static final int ENTRY_EVENT_FIELD_NUMBER = 10;
    public static final int EXIT_EVENT_FIELD_NUMBER = 11;
    public static final int INITIAL_STALL_MS_FIELD_NUMBER = 7;
    public static final int MEDIA_DURATION_UNCHECKED_MS_FIELD_NUMBER = 6;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 5;
    public static final int MEDIA_URL_FIELD_NUMBER = 3;
    public static final int PLAYER_SESSION_ID_FIELD_NUMBER = 2;
    public static final int SNAP_ID_UNCHECKED_FIELD_NUMBER = 4;
    public static final int SNAP_VIEW_INDEX_FIELD_NUMBER = 8;
    public static final int STORY_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int VIEW_TIME_MS_FIELD_NUMBER = 9;
    private static final StoryMediaEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<StoryMediaEvent> PARSER;
    /**
     * The media type and the entry and exit codes are plain ints that start at 0.
     */
    private int entryEvent_;
    private int exitEvent_;
    private long initialStallMs_;
    private long mediaDurationUncheckedMs_;
    private int mediaType_;
    /**
     * All three strings start empty rather than null, so unset reads never yield null.
     */
    private String mediaUrl_ = "";
    private String playerSessionId_ = "";
    private String snapIdUnchecked_ = "";
    private long snapViewIndex_;
    /**
     * Stays null until assigned, unlike the string fields.
     */
    private KitEvent storyKitEventBase_;
    private long viewTimeMs_;

    static {
        StoryMediaEvent storyMediaEvent = new StoryMediaEvent();
        DEFAULT_INSTANCE = storyMediaEvent;
        GeneratedMessageLite.registerDefaultInstance(StoryMediaEvent.class, storyMediaEvent);
    }

    public static StoryMediaEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object p2, Object p3) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The eleven names follow the field-number constants from 1 for storyKitEventBase_
                // up to 11 for exitEvent_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"storyKitEventBase_", "playerSessionId_", "mediaUrl_", "snapIdUnchecked_", "mediaType_", "mediaDurationUncheckedMs_", "initialStallMs_", "snapViewIndex_", "viewTimeMs_", "entryEvent_", "exitEvent_"});
            }
            case 3: {
                return new StoryMediaEvent();
            }
            case 4: {
                // Unlike the Bitmoji messages, the builder here is created around
                // DEFAULT_INSTANCE.
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Reading PARSER once outside the lock keeps later calls cheap; the second read
                // inside the class lock stops two threads from publishing different MessageHolder
                // objects.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    Class<StoryMediaEvent> localObject = StoryMediaEvent.class;
                    synchronized (localObject) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            PARSER = messageParser = new MessageHolder(DEFAULT_INSTANCE);
                        }
                    }
                }
                return messageParser;
            }
        }
        // Any ordinal outside 0 to 6 is rejected here.
        throw new UnsupportedOperationException();
    }
}
