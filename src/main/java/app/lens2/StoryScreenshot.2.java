package app.lens2;

public final class StoryScreenshot extends GeneratedMessageLite<StoryScreenshot, ModelSpecFactory> {
    private static final StoryScreenshot DEFAULT_INSTANCE;
    private static volatile Parser<StoryScreenshot> PARSER = null;
    public static final int SCREENSHOT_COUNT_FIELD_NUMBER = 3;
    public static final int STORY_ID_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long screenshotCount_;
    private long timestamp_;
    private String storyId_ = "";

    static {
        StoryScreenshot storyScreenshot;
        DEFAULT_INSTANCE = storyScreenshot = new StoryScreenshot();
        GeneratedMessageLite.registerDefaultInstance(StoryScreenshot.class, storyScreenshot);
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
                return new RawMessageInfo(StoryScreenshot.DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3: {
                return new StoryScreenshot();
            }
            case 4: {
                return new ModelSpecFactory(5);
            }
            case 5: {
                return StoryScreenshot.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if((parser = StoryScreenshot.PARSER) == null) {
                    Class lock = StoryScreenshot.class;
                    synchronized(lock) {
                        if((parser = StoryScreenshot.PARSER) == null) {
                            parser = new DefaultInstanceBasedParser<>(StoryScreenshot.DEFAULT_INSTANCE);
                            StoryScreenshot.PARSER = parser;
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

    public static StoryScreenshot getDefaultInstance() {
        return StoryScreenshot.DEFAULT_INSTANCE;
    }
}
