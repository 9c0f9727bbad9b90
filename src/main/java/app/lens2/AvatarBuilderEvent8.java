/*
 * A generated lite message with five fields: an event base and four int-coded fields. Generic
 * message code reaches it only through its shared default instance, which the static block
 * registers under this class. dynamicMethod answers that code by ordinal with the initialization
 * flag, the field layout, new instances, builders, the default instance or a parser built once on
 * demand.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class AvatarBuilderEvent8 extends GeneratedMessageLite<AvatarBuilderEvent8, MessageBuilder> {
    /**
     * Field numbers run from 1 for the event base to 5 for the builder type, and dynamicMethod's
     * field-name array follows that numeric order rather than the order of these constants.
     */
    public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 3;
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 4;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 5;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final AvatarBuilderEvent8 DEFAULT_INSTANCE = new AvatarBuilderEvent8();
    /**
     * Null until the first ordinal-6 request. It is volatile so that a thread reading it outside
     * the lock sees a fully built parser.
     */
    private static volatile MessageParser<AvatarBuilderEvent8> PARSER;
    private int avatarBuilderFlowMode_;
    private int avatarBuilderSource_;
    private int avatarBuilderType_;
    private int avatarGender_;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AvatarBuilderEvent8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch uses the enum ordinal, so each case number is tied to the constant order of
        // MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Every instance reports 1 here, with no per-field check.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names are listed by field number, 1 through 5, next to an empty info string.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "avatarGender_", "avatarBuilderFlowMode_", "avatarBuilderSource_", "avatarBuilderType_"});
            case 3:
                return new AvatarBuilderEvent8();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The field is read again inside the lock, so two threads that both saw null
                // cannot each install a parser.
                MessageParser<AvatarBuilderEvent8> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarBuilderEvent8.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal beyond 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static AvatarBuilderEvent8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
