/*
 * Protocol-buffer lite message with five fields: a timestamp and a screenshot count as longs, and
 * story id, privacy and path as strings, numbered as the constants declare. dynamicMethod answers
 * the runtime's requests by ordinal. It hands out the field layout, new instances, a builder bound
 * to the default instance, the default instance itself and a lazily created shared parser.
 * Unsupported ordinals throw.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StoryScreenshot extends GeneratedMessageLite<StoryScreenshot, MessageBuilder> {
    private static volatile MessageParser<StoryScreenshot> PARSER;
    public static final int PATH_FIELD_NUMBER = 5;
    public static final int PRIVACY_FIELD_NUMBER = 3;
    public static final int SCREENSHOT_COUNT_FIELD_NUMBER = 4;
    public static final int STORY_ID_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static final StoryScreenshot DEFAULT_INSTANCE = new StoryScreenshot();
    private long screenshotCount_;
    private long timestamp_;
    /**
     * String fields start as empty strings rather than null, so reads before any assignment never
     * return null.
     */
    private String storyId_ = "";
    private String privacy_ = "";
    private String path_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in field-number order, matching the constants: timestamp 1,
                // storyId 2, privacy 3, screenshotCount 4, path 5.
                Object[] objArr = {"timestamp_", "storyId_", "privacy_", "screenshotCount_", "path_"};
                StoryScreenshot storyScreenshot = DEFAULT_INSTANCE;
                return new RawMessageInfo(storyScreenshot, "", objArr);
            case 3:
                return new StoryScreenshot();
            case 4:
                // The builder is constructed around DEFAULT_INSTANCE.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock, with the volatile PARSER making
                // the stored parser visible to other threads, so only one MessageHolder is ever
                // kept.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StoryScreenshot.class) {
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

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in source
        // order.
        GeneratedMessageLite.registerDefaultInstance(StoryScreenshot.class, DEFAULT_INSTANCE);
    }

    public StoryScreenshot() {
    }

    public static StoryScreenshot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
