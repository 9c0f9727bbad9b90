/*
 * Message type for an avatar builder event, built on GeneratedMessageLite, with a nested
 * BitmojiAppEventBase at field 1 and four int fields at numbers 2 to 5. A single default instance
 * is created and registered when the class loads. dynamicMethod answers each request by the
 * ordinal of the requested operation, returning field metadata, a new instance, the default
 * instance or a lazily built parser.
 */
package app.lens2;

public final class AvatarBuilderEvent extends GeneratedMessageLite<AvatarBuilderEvent, IndexedDefaultHolder> {
    public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 2;
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 3;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 4;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 5;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final AvatarBuilderEvent DEFAULT_INSTANCE;
    /**
     * Built at most once, by ordinal 6; it is volatile so a thread that reads a non-null value
     * also sees a fully constructed parser.
     */
    private static volatile MessageParser<AvatarBuilderEvent> PARSER;
    private int avatarBuilderFlowMode_;
    private int avatarBuilderSource_;
    private int avatarBuilderType_;
    private int avatarGender_;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    static {
        AvatarBuilderEvent avatarBuilderEvent = new AvatarBuilderEvent();
        DEFAULT_INSTANCE = avatarBuilderEvent;
        // Registration comes after DEFAULT_INSTANCE is set, so lookups through
        // GeneratedMessageLite find the same object that ordinal 5 returns.
        GeneratedMessageLite.registerDefaultInstance(AvatarBuilderEvent.class, avatarBuilderEvent);
    }

    public AvatarBuilderEvent() {
    }

    public static AvatarBuilderEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names follow field-number order: the base at 1, then flow mode, source,
                // type and gender at 2 to 5.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "avatarBuilderFlowMode_", "avatarBuilderSource_", "avatarBuilderType_", "avatarGender_"});
            case 3:
                return new AvatarBuilderEvent();
            case 4:
                return new IndexedDefaultHolder(4);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<AvatarBuilderEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarBuilderEvent.class) {
                        // Read again under the class lock so that two threads racing past the
                        // first check create only one parser.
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
}
