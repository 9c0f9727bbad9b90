/*
 * Protobuf-lite message with a boolean block flag and a string story id, served through
 * GeneratedMessageLite's dynamicMethod dispatch. One default instance is created at class load and
 * registered in the static block. The parser is created lazily on first request.
 */
package app.lens2;

public final class MobStoryMessage3 extends GeneratedMessageLite<MobStoryMessage3, MessageBuilder> {
    public static final int IS_BLOCK_FIELD_NUMBER = 2;
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    private static final MobStoryMessage3 DEFAULT_INSTANCE = new MobStoryMessage3();
    private static volatile MessageParser<MobStoryMessage3> PARSER;
    private boolean isBlock_;
    private String mobStoryId_ = "";

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Branches on the requested operation's ordinal. Ordinal 3 builds a new empty message, 4 a
        // builder over the default instance, 5 returns the default instance, and 6 returns the
        // parser; any ordinal above 6 throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "isBlock_"});
            case 3:
                return new MobStoryMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<MobStoryMessage3> parser = PARSER;
                // Double-checked locking on the class: the volatile PARSER is read again inside
                // the lock, so racing threads create only one parser.
                if (parser == null) {
                    synchronized (MobStoryMessage3.class) {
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

    public static MobStoryMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MobStoryMessage3.class, DEFAULT_INSTANCE);
    }
}
