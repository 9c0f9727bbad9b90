/*
 * Generated lite message with two string fields, story id as field 1 and update result as field 2,
 * both starting empty. The static block creates one default instance and registers it.
 * dynamicMethod answers the base class's requests by operation ordinal.
 */
package app.lens2;

public final class StoryUpdateMessage extends GeneratedMessageLite<StoryUpdateMessage, ByTypeSelector> {
    private static final StoryUpdateMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<StoryUpdateMessage> PARSER = null;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    public static final int UPDATE_RESULT_FIELD_NUMBER = 2;
    private String storyId_ = "";
    private String updateResult_ = "";

    static {
        StoryUpdateMessage storyUpdateMessage = new StoryUpdateMessage();
        DEFAULT_INSTANCE = storyUpdateMessage;
        GeneratedMessageLite.registerDefaultInstance(StoryUpdateMessage.class, storyUpdateMessage);
    }

    public static StoryUpdateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke operation, Object obj, Object obj2) {
        int ordinal = operation.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"storyId_", "updateResult_"});
            }
            if (ordinal == 3) {
                return new StoryUpdateMessage();
            }
            if (ordinal == 4) {
                return new ByTypeSelector(3);
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    throw new UnsupportedOperationException();
                }
                // Double-checked lazy creation: the volatile PARSER is read once, then re-read
                // under the class lock, so only one MessageHolder is ever stored.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StoryUpdateMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            return DEFAULT_INSTANCE;
        }
        return null;
    }
}
