/*
 * Lite message type with one string field, storyId_, at field number 1. The static block registers
 * DEFAULT_INSTANCE. dynamicMethod answers by MethodToInvoke ordinal: 0 gives the byte 1, 1 returns
 * null, 2 describes the field, 3 creates an empty instance, 4 creates a MessageBuilder on the
 * default instance, 5 returns the default instance and 6 returns the parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StoryIdMessage extends
        GeneratedMessageLite<StoryIdMessage, MessageBuilder> {

    private static volatile MessageParser<StoryIdMessage> PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    private static final StoryIdMessage DEFAULT_INSTANCE = new StoryIdMessage();
    private String storyId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StoryIdMessage.class, DEFAULT_INSTANCE);
    }

    public static StoryIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"storyId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new StoryIdMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is built at most once, using double-checked locking on the class;
                // PARSER is volatile, so the stored parser is seen by other threads.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StoryIdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any ordinal beyond 6 throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
