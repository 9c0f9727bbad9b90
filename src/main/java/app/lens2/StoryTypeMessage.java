/*
 * A lite protocol message with one string field, storyType_, numbered 1. dynamicMethod dispatches
 * on the MethodToInvoke ordinal to return the field layout, a new message, a builder, the default
 * instance or a lazily created parser. Any other ordinal throws UnsupportedOperationException.
 */
package app.lens2;

public final class StoryTypeMessage extends GeneratedMessageLite<StoryTypeMessage, ByTypeSelector> {
    private static final StoryTypeMessage DEFAULT_INSTANCE = new StoryTypeMessage();
    public static final int STORY_TYPE_FIELD_NUMBER = 1;
    private static volatile MessageParser<StoryTypeMessage> PARSER;
    private String storyType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(StoryTypeMessage.class, StoryTypeMessage.DEFAULT_INSTANCE);
    }

    public StoryTypeMessage() {
        super();
        // storyType_ starts as an empty string, so it is never null after construction.
        this.storyType_ = "";
    }
    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fieldNames = {"storyType_"};
                return new RawMessageInfo(StoryTypeMessage.DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3: {
                return new StoryTypeMessage();
            }
            case 4: {
                // Unlike the parser case, the builder here is not built around DEFAULT_INSTANCE;
                // it gets the argument 10.
                return new ByTypeSelector(10);
            }
            case 5: {
                return StoryTypeMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<StoryTypeMessage> parser = StoryTypeMessage.PARSER;
                // PARSER is volatile; the recheck under the class lock makes only one thread
                // create and store the parser.
                if(parser == null) {
                    synchronized(StoryTypeMessage.class) {
                        parser = StoryTypeMessage.PARSER;
                        if(parser == null) {
                            parser = new MessageHolder<>(StoryTypeMessage.DEFAULT_INSTANCE);
                            StoryTypeMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static StoryTypeMessage getDefaultInstance() {
        return StoryTypeMessage.DEFAULT_INSTANCE;
    }
}
