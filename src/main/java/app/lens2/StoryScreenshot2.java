/*
 * A protobuf-lite message with three fields: a timestamp and a screenshot count as longs, and a
 * story id as text. Its dynamicMethod answers the runtime's requests by ordinal, handing out the
 * field layout, fresh instances, a builder, the one shared default instance and a lazily built
 * parser.
 */
package app.lens2;

public final class StoryScreenshot2 extends GeneratedMessageLite<StoryScreenshot2, ModelSpecFactory> {
    private static final StoryScreenshot2 DEFAULT_INSTANCE;
    private static volatile MessageParser<StoryScreenshot2> PARSER = null;
    /**
     * The field numbers run 1 to 3 as timestamp, story id and screenshot count, and the field-name
     * array in dynamicMethod lists the names in that same order.
     */
    public static final int SCREENSHOT_COUNT_FIELD_NUMBER = 3;
    public static final int STORY_ID_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long screenshotCount_;
    private long timestamp_;
    /**
     * The id starts as an empty string, not null, and the longs start at 0, so a fresh message
     * already holds a value for every field.
     */
    private String storyId_ = "";

    static {
        StoryScreenshot2 storyScreenshot;
        // The default instance is made and registered once, at class load, so getDefaultInstance
        // and ordinal 5 always return the same object.
        DEFAULT_INSTANCE = storyScreenshot = new StoryScreenshot2();
        GeneratedMessageLite.registerDefaultInstance(StoryScreenshot2.class, storyScreenshot);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fieldNames = {"timestamp_", "storyId_", "screenshotCount_"};
                return new RawMessageInfo(StoryScreenshot2.DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3: {
                return new StoryScreenshot2();
            }
            case 4: {
                return new ModelSpecFactory(5);
            }
            case 5: {
                return StoryScreenshot2.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser;
                // Double-checked locking. The unlocked read of the volatile field is the fast
                // path. The second read, under the class lock, lets only the first caller build
                // the parser, so every caller gets the same one.
                if((parser = StoryScreenshot2.PARSER) == null) {
                    Class lock = StoryScreenshot2.class;
                    synchronized(lock) {
                        if((parser = StoryScreenshot2.PARSER) == null) {
                            parser = new MessageHolder<>(StoryScreenshot2.DEFAULT_INSTANCE);
                            StoryScreenshot2.PARSER = parser;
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

    public static StoryScreenshot2 getDefaultInstance() {
        return StoryScreenshot2.DEFAULT_INSTANCE;
    }
}
