/*
 * Message class describing a story's visibility: a timestamp, a story id that starts as an empty
 * string, and friend, public and official flags. The default instance is created and registered
 * when the class loads. dynamicMethod dispatches on the selector's ordinal and returns the
 * initialized flag, schema info, a new instance, a builder, the default instance or a lazily
 * created parser; ordinal 1 gives null and unknown ordinals throw.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StoryVisibility extends GeneratedMessageLite<StoryVisibility, MessageTypeSelector> {
    public static final int IS_FRIEND_FIELD_NUMBER = 4;
    public static final int IS_OFFICIAL_FIELD_NUMBER = 6;
    public static final int IS_PUBLIC_FIELD_NUMBER = 5;
    private static volatile MessageParser<StoryVisibility> PARSER = null;
    public static final int STORY_ID_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static final StoryVisibility DEFAULT_INSTANCE;

    static {
        final StoryVisibility storyVisibility = new StoryVisibility();
        DEFAULT_INSTANCE = storyVisibility;
        GeneratedMessageLite.registerDefaultInstance(StoryVisibility.class, storyVisibility);
    }

    private boolean isFriend_;
    private boolean isOfficial_;
    private boolean isPublic_;
    private long timestamp_;
    private String storyId_;

    public StoryVisibility() {
        this.storyId_ = "";
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The names follow the field numbers: timestamp 1, story id 2, then the flags 4, 5
                // and 6; no field uses number 3.
                return new RawMessageInfo(StoryVisibility.DEFAULT_INSTANCE, "", new Object[] { "timestamp_", "storyId_", "isFriend_", "isPublic_", "isOfficial_" });
            }
            case 3: {
                return new StoryVisibility();
            }
            case 4: {
                // This builder is a MessageTypeSelector made with argument 27, not one built from
                // the default instance.
                return new MessageTypeSelector(27);
            }
            case 5: {
                return StoryVisibility.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile field ensures only one parser is created
                // and published.
                MessageParser modelParser = StoryVisibility.PARSER;
                if (modelParser == null) {
                    synchronized (StoryVisibility.class) {
                        modelParser = StoryVisibility.PARSER;
                        if (modelParser == null) {
                            modelParser = new MessageHolder<>(StoryVisibility.DEFAULT_INSTANCE);
                            StoryVisibility.PARSER = modelParser;
                        }
                    }
                }
                return modelParser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static StoryVisibility getDefaultInstance() {
        return StoryVisibility.DEFAULT_INSTANCE;
    }
}
