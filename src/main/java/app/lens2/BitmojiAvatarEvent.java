/*
 * Message type with seven fields built on GeneratedMessageLite: a BitmojiAppEventBase, an outfit
 * string, a long gender value and four int fields. Its static block registers one default
 * instance. dynamicMethod serves the base class's requests by MethodToInvoke ordinal and creates
 * the shared parser on first use.
 */
package app.lens2;

public final class BitmojiAvatarEvent extends GeneratedMessageLite<BitmojiAvatarEvent, ProtoTypeSelector> {
    private static final BitmojiAvatarEvent DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int BITMOJI_AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 4;
    public static final int BITMOJI_AVATAR_BUILDER_TRAIT_CATEGORY_FIELD_NUMBER = 5;
    public static final int BITMOJI_AVATAR_BUILDER_TYPE_FIELD_NUMBER = 6;
    public static final int BITMOJI_AVATAR_GENDER_FIELD_NUMBER = 7;
    public static final int BITMOJI_FASHION_OUTFIT_ACTION_TYPE_FIELD_NUMBER = 2;
    public static final int BITMOJI_OUTFIT_FIELD_NUMBER = 3;
    private static volatile MessageParser<BitmojiAvatarEvent> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private long bitmojiAvatarGender_;
    private int bitmojiFashionOutfitActionType_;
    private int bitmojiAvatarBuilderFlowMode_;
    private int bitmojiAvatarBuilderTraitCategory_;
    private int bitmojiAvatarBuilderType_;
    /**
     * Starts as the empty string rather than null, so a fresh or default instance never holds a
     * null outfit.
     */
    private String bitmojiOutfit_ = "";

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed by field number, not by declaration order: base is 1, fashion
                // outfit action type 2, outfit 3, builder flow mode 4, trait category 5, builder
                // type 6 and gender 7, matching the *_FIELD_NUMBER constants above.
                Object[] objArr = new Object[]{"bitmojiAppEventBase_", "bitmojiFashionOutfitActionType_", "bitmojiOutfit_", "bitmojiAvatarBuilderFlowMode_", "bitmojiAvatarBuilderTraitCategory_", "bitmojiAvatarBuilderType_", "bitmojiAvatarGender_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmojiAvatarEvent();
            case 4:
                // The builder here is a ProtoTypeSelector created from the constant 6, not from
                // DEFAULT_INSTANCE.
                return new ProtoTypeSelector(6);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<BitmojiAvatarEvent> parser;
                MessageParser<BitmojiAvatarEvent> current = PARSER;
                // The parser is created at most once: the lock and the second read stop two racing
                // threads from each installing a MessageHolder.
                if (current == null) {
                    synchronized (BitmojiAvatarEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageHolder<BitmojiAvatarEvent> created = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                    return parser;
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiAvatarEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        BitmojiAvatarEvent instance = new BitmojiAvatarEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAvatarEvent.class, instance);
    }
}
