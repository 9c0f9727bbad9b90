/*
 * Protobuf-lite style message holding a story id string, which starts as "", and two booleans that
 * start false. The default instance is registered once at class load. dynamicMethod dispatches on
 * the request ordinal, returning a builder made as Builder3(17) or a lazily created shared parser,
 * and throws for ordinals outside 0 to 6.
 */
package app.lens2;

public final class MobStoryInfo extends GeneratedMessageLite<MobStoryInfo, Builder3> {
    public static final int AUTO_SAVE_ENABLED_FIELD_NUMBER = 3;
    private static final MobStoryInfo DEFAULT_INSTANCE;
    public static final int IS_FROM_CREATOR_FIELD_NUMBER = 2;
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser<MobStoryInfo> PARSER;
    private boolean autoSaveEnabled_;
    private boolean isFromCreator_;
    private String mobStoryId_ = "";

    static {
        MobStoryInfo mobStoryInfo = new MobStoryInfo();
        DEFAULT_INSTANCE = mobStoryInfo;
        GeneratedMessageLite.registerDefaultInstance(MobStoryInfo.class, mobStoryInfo);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        MessageParser<MobStoryInfo> current;
        Object obj3;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "isFromCreator_", "autoSaveEnabled_"});
            case 3:
                return new MobStoryInfo();
            case 4:
                return new Builder3(17);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<MobStoryInfo> messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                Class<MobStoryInfo> cls = MobStoryInfo.class;
                // Only the thread that finds PARSER still null under this lock creates the
                // MessageHolder. Any other thread returns the parser already stored.
                synchronized (cls) {
                    current = PARSER;
                    // obj3 starts as the value read under the lock, so when another thread has
                    // already built the parser, that same parser is returned.
                    obj3 = current;
                    if (current == null) {
                        MessageParser<MobStoryInfo> messageParser2 = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = messageParser2;
                        obj3 = messageParser2;
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MobStoryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
