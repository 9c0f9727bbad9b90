/*
 * Defines a protobuf-lite event message with ten fields, numbered 1 to 10 by the constants below.
 * The static block builds one default instance and registers it with GeneratedMessageLite.
 * dynamicMethod answers each runtime operation by its ordinal, returning the field layout, a new
 * instance, a builder, the default instance or a parser. The parser is created once on first use
 * and then shared through a volatile field.
 */
package app.lens2;

public final class AvatarBuilderEvent3 extends GeneratedMessageLite<AvatarBuilderEvent3,
        MessageBuilder> {
    public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 3;
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 6;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 10;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int AVATAR_OPTION_IDS_FIELD_NUMBER = 7;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int EXIT_TRAIT_FIELD_NUMBER = 4;
    public static final int OUTFIT_ID_FIELD_NUMBER = 5;
    public static final int WITH_MIRROR_FIELD_NUMBER = 9;
    public static final int WITH_SELFIE_FIELD_NUMBER = 8;
    private static final AvatarBuilderEvent3 DEFAULT_INSTANCE;
    private static volatile MessageParser<AvatarBuilderEvent3> PARSER;

    static {
        // The same object becomes DEFAULT_INSTANCE and the registered default, so a lookup by
        // class and a read of the field return one instance.
        final AvatarBuilderEvent3 instance = new AvatarBuilderEvent3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AvatarBuilderEvent3.class, instance);
    }

    private int avatarBuilderFlowMode_;
    private int avatarBuilderSource_;
    private int avatarBuilderType_;
    private int avatarGender_;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int exitTrait_;
    private boolean withMirror_;
    private boolean withSelfie_;
    private String outfitId_;
    private String avatarOptionIds_;

    /**
     * The two string fields start empty rather than null; the other fields keep the Java defaults
     * of 0, false and null.
     */
    public AvatarBuilderEvent3() {
        outfitId_ = "";
        avatarOptionIds_ = "";
    }

    /**
     * Gets the default instance for {@link AvatarBuilderEvent3}
     *
     * @return the default instance for {@link AvatarBuilderEvent3}
     */
    public static AvatarBuilderEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        // Each case answers one runtime operation, chosen by ordinal; any ordinal past 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names run in field-number order, matching the constants above:
                // bitmojiAppEventBase_ is 1, avatarGender_ is 2, and so on through
                // avatarBuilderType_ at 10. Each name repeats a private field declared above.
                final Object[] objects = new Object[]{
                        "bitmojiAppEventBase_",
                        "avatarGender_",
                        "avatarBuilderFlowMode_",
                        "exitTrait_",
                        "outfitId_",
                        "avatarBuilderSource_",
                        "avatarOptionIds_",
                        "withSelfie_",
                        "withMirror_",
                        "avatarBuilderType_"
                };

                return new RawMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AvatarBuilderEvent3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the re-read under the class lock stops two threads from each creating one.
                MessageParser<AvatarBuilderEvent3> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarBuilderEvent3.class) {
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
