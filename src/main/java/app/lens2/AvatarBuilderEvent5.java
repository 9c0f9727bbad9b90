/*
 * Protocol-buffer lite message holding an event-base message and five int fields, with field
 * numbers given by the constants below. Its behaviour comes from GeneratedMessageLite through
 * dynamicMethod, which maps each operation ordinal to a result. The static block registers the
 * shared default instance when the class loads.
 */
package app.lens2;

public final class AvatarBuilderEvent5 extends GeneratedMessageLite<AvatarBuilderEvent5, MessageBuilder> {
    public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 3;
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 5;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 6;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int EXIT_TRAIT_FIELD_NUMBER = 4;
    private static final AvatarBuilderEvent5 DEFAULT_INSTANCE = new AvatarBuilderEvent5();
    /**
     * Created lazily on the first request for a parser; volatile together with the lock in
     * dynamicMethod means every thread sees the same single instance.
     */
    private static volatile MessageParser<AvatarBuilderEvent5> PARSER;
    private int avatarBuilderFlowMode_;
    private int avatarBuilderSource_;
    private int avatarBuilderType_;
    private int avatarGender_;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int exitTrait_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AvatarBuilderEvent5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinal 0 answers with the byte 1 and ordinal 1 with null; any ordinal above 6 throws
        // UnsupportedOperationException.
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // The field names follow field-number order 1 to 6, not the order of declaration.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "avatarGender_", "avatarBuilderFlowMode_", "exitTrait_", "avatarBuilderSource_", "avatarBuilderType_"});
        }
        if (ordinal == 3) {
            return new AvatarBuilderEvent5();
        }
        if (ordinal == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            // Double-checked locking: PARSER is read again under the class lock, so only one
            // parser is ever created.
            MessageParser<AvatarBuilderEvent5> messageParser = PARSER;
            if (messageParser == null) {
                synchronized (AvatarBuilderEvent5.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }
        throw new UnsupportedOperationException();
    }

    public static AvatarBuilderEvent5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
