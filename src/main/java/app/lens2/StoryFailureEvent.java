/*
 * Message type carrying a story id and a failure reason, answering its framework hooks through
 * dynamicMethod. One default instance is created and registered when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StoryFailureEvent extends GeneratedMessageLite<StoryFailureEvent, ModelFactory> {
    private static final StoryFailureEvent DEFAULT_INSTANCE;
    public static final int FAIL_REASON_FIELD_NUMBER = 2;
    private static volatile MessageParser<StoryFailureEvent> PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    /**
     * Both string fields start as empty strings rather than null.
     */
    private String storyId_ = "";
    private String failReason_ = "";

    static {
        StoryFailureEvent storyFailureEvent = new StoryFailureEvent();
        DEFAULT_INSTANCE = storyFailureEvent;
        GeneratedMessageLite.registerDefaultInstance(StoryFailureEvent.class, storyFailureEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke messageType, Object arg0, Object arg1) {
        // Dispatches on the ordinal: 0 returns the byte 1, 1 returns null, 2 the field
        // description, 3 a fresh message, 4 a new ModelFactory, 5 the default instance and 6 the
        // parser; other ordinals throw UnsupportedOperationException.
        switch (messageType.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"storyId_", "failReason_"});
            case 3:
                return new StoryFailureEvent();
            case 4:
                return new ModelFactory(17);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one parser, even
                // when several threads ask at once.
                MessageParser<StoryFailureEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StoryFailureEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StoryFailureEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
