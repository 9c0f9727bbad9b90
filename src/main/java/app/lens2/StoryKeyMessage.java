/*
 * Message class with three fields: storyId at number 1, absentKey at 2 and absentIv at 3. Its
 * runtime hooks all go through dynamicMethod, keyed by the ordinal of the requested operation. One
 * DEFAULT_INSTANCE is registered at class load, and the parser is built lazily.
 */
package app.lens2;

public final class StoryKeyMessage extends GeneratedMessageLite<StoryKeyMessage, TypeSelectingBuilder> {
    public static final int ABSENT_IV_FIELD_NUMBER = 3;
    public static final int ABSENT_KEY_FIELD_NUMBER = 2;
    private static volatile MessageParser<StoryKeyMessage> PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    private static final StoryKeyMessage DEFAULT_INSTANCE = new StoryKeyMessage();
    private boolean absentIv_;
    private boolean absentKey_;
    private String storyId_ = "";

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        MessageParser<StoryKeyMessage> parser;
        // Ordinals 0 to 6 each get a fixed answer: byte 1, null, message info, a new instance, a
        // new builder, the default instance, or the parser. Any other ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order and match the three private fields.
                Object[] fields = new Object[]{"storyId_", "absentKey_", "absentIv_"};
                StoryKeyMessage defaultInstance = StoryKeyMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fields);

            case 3:
                return new StoryKeyMessage();
            case 4:
                return new TypeSelectingBuilder(13);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<StoryKeyMessage> parser2 = PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // rechecked inside it, so concurrent first calls still share one MessageHolder.
                if (parser2 == null) {

                    synchronized (StoryKeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;

            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is
        // registered.
        GeneratedMessageLite.registerDefaultInstance(StoryKeyMessage.class, DEFAULT_INSTANCE);
    }

    public static StoryKeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
