/*
 * Protobuf-lite message with one string field, the story id at number 1. dynamicMethod serves the
 * runtime by the ordinal of MethodToInvoke, and every branch that needs a template uses the
 * default instance registered by the static block when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StoryIdProto extends GeneratedMessageLite<StoryIdProto, MessageBuilder> {
    private static final StoryIdProto DEFAULT_INSTANCE;
    private static volatile MessageParser<StoryIdProto> PARSER = null;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    private String storyId_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The string must match the storyId_ field as declared, because the field is given
                // by name.
                Object[] objects = {"storyId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StoryIdProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copied into a local so the fast path reads the volatile field only once; the
                // lock is taken only while PARSER is still null.
                MessageParser<StoryIdProto> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryIdProto.class) {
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

    static {
        StoryIdProto defaultInstance = new StoryIdProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StoryIdProto.class, defaultInstance);
    }

    public static StoryIdProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
