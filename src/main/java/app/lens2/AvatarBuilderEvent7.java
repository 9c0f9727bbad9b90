/*
 * Protobuf-lite message with an event base submessage as field 1, three integer fields (2, 3, 8
 * and 9 are integers alongside it) and two strings as fields 5 and 6. dynamicMethod answers each
 * runtime request by ordinal with a new instance, a builder built with selector 5, the field
 * layout, the shared default or a parser created once on demand. The static block builds and
 * registers the default instance at class load, before any caller can reach getDefaultInstance.
 */
package app.lens2;

public final class AvatarBuilderEvent7 extends GeneratedMessageLite<AvatarBuilderEvent7, ByTypeSelector> {
    private static final AvatarBuilderEvent7 DEFAULT_INSTANCE;
    private static volatile MessageParser<AvatarBuilderEvent7> PARSER = null;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int BITMOJI_AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 2;
    public static final int BITMOJI_AVATAR_BUILDER_TRAIT_CATEGORY_FIELD_NUMBER = 8;
    public static final int BITMOJI_AVATAR_BUILDER_TYPE_FIELD_NUMBER = 3;
    public static final int BITMOJI_AVATAR_TRAIT_ACTION_TYPE_FIELD_NUMBER = 9;
    public static final int OLD_AVATAR_OPTION_IDS_FIELD_NUMBER = 5;
    public static final int AVATAR_OPTION_ID_FIELD_NUMBER = 6;
    private int bitmojiAvatarBuilderTraitCategory_;
    /**
     * Submessage field that stays null until set; no empty object is created for it here.
     */
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int bitmojiAvatarBuilderFlowMode_;
    private int bitmojiAvatarTraitActionType_;
    private int bitmojiAvatarBuilderType_;
    private String oldAvatarOptionIds_ = "";
    private String avatarOptionId_ = "";

    public AvatarBuilderEvent7() {
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Cases are keyed by the enum ordinal, so reordering the method-kind enum would route
        // requests to the wrong branch.
        switch (methodToInvoke.ordinal()) {
            // new mutable instance
            case 3:
                return new AvatarBuilderEvent7();
            // new builder
            case 4:
                return new ByTypeSelector(5);
            // build message info
            case 2:
                // Names are listed by ascending field number (1, 2, 3, 5, 6, 8, 9), not by
                // declaration order; a new field must be slotted in by its number to keep the
                // runtime layout aligned.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "bitmojiAvatarBuilderFlowMode_", "bitmojiAvatarBuilderType_", "oldAvatarOptionIds_", "avatarOptionId_", "bitmojiAvatarBuilderTraitCategory_", "bitmojiAvatarTraitActionType_"});
            // default instance
            case 5:
                return DEFAULT_INSTANCE;
            // parser
            case 6:
                MessageParser<AvatarBuilderEvent7> messageParser = PARSER;
                // The first check skips the lock once PARSER is set; the second, under the lock,
                // stops two threads that both saw null from each making a parser.
                if (messageParser == null) {
                    synchronized (AvatarBuilderEvent7.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // memoized "is initialized" getter
            case 0:
                // Always 1, so no field is ever checked before the message counts as initialized.
                return (byte) 1;
            // memoized "is initialized" setter
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AvatarBuilderEvent7 avatarBuilderEvent7 = new AvatarBuilderEvent7();
        DEFAULT_INSTANCE = avatarBuilderEvent7;
        GeneratedMessageLite.registerDefaultInstance(AvatarBuilderEvent7.class, avatarBuilderEvent7);
    }

    public static AvatarBuilderEvent7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
