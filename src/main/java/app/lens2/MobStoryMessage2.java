/*
 * Lite message with three string fields (display name, mob story id and mob story type), each
 * starting as an empty string. The static block registers one shared default instance.
 * dynamicMethod answers the runtime's requests by ordinal and lazily creates one shared parser.
 */
package app.lens2;

public final class MobStoryMessage2 extends GeneratedMessageLite<MobStoryMessage2, MessageBuilder> {
    /**
     * Wire field numbers: id is 1, display name is 2 and type is 3.
     */
    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    public static final int MOB_STORY_TYPE_FIELD_NUMBER = 3;
    private static final MobStoryMessage2 DEFAULT_INSTANCE = new MobStoryMessage2();
    private static volatile MessageParser<MobStoryMessage2> PARSER;
    private String displayName_ = "";
    private String mobStoryId_ = "";
    private String mobStoryType_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MobStoryMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * Ordinal 0 returns the byte 1, 1 returns null, 2 returns the field layout info, 3 a new empty
     * message, 4 a builder seeded with the default instance, 5 the default instance and 6 the
     * parser. Any other ordinal throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fields = {"", "displayName_", "mobStoryType_"};
                    MobStoryMessage2 defaultInstance = DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", fields);
                }
            case 3:
                return new MobStoryMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking: the volatile read skips the lock once PARSER is set,
                    // and the recheck under the lock keeps two threads from creating separate
                    // parsers.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (MobStoryMessage2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new MessageHolder<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MobStoryMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
