/*
 * Protobuf-lite-style message holding a story id (field 1) and two long sizes: friend story notes
 * (field 2) and other story notes (field 3). A default instance is registered when the class
 * loads.
 */
package app.lens2;

public final class StoryNotesStats extends GeneratedMessageLite<StoryNotesStats, MessageBuilder> {
    public static final int FRIEND_STORY_NOTES_SIZE_FIELD_NUMBER = 2;
    public static final int OTHER_STORY_NOTES_SIZE_FIELD_NUMBER = 3;
    private static final StoryNotesStats DEFAULT_INSTANCE;
    private static volatile MessageParser<StoryNotesStats> PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    /**
     * The sizes start at 0 and the id starts as an empty string.
     */
    private long friendStoryNotesSize_;
    private long otherStoryNotesSize_;
    private String storyId_ = "";

    static {
        StoryNotesStats storyNotesStats = new StoryNotesStats();
        DEFAULT_INSTANCE = storyNotesStats;
        GeneratedMessageLite.registerDefaultInstance(StoryNotesStats.class, storyNotesStats);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals 0 to 6 return the byte 1, null, field metadata in field-number order, a new
        // message, a MessageBuilder seeded with the default instance, the default itself and the
        // parser. Any other ordinal throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"storyId_", "friendStoryNotesSize_", "otherStoryNotesSize_"});
            case 3:
                return new StoryNotesStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means racing threads create at
                // most one MessageHolder.
                MessageParser<StoryNotesStats> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StoryNotesStats.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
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

    public static StoryNotesStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
