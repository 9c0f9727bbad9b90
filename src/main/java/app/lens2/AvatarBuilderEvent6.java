/*
 * Message type with two fields. Its generic operations are served by dynamicMethod, chosen by the
 * ordinal of MethodToInvoke. One default instance is built and registered when the class loads,
 * and builders and the lazily made parser are created from it.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class AvatarBuilderEvent6 extends
        GeneratedMessageLite<AvatarBuilderEvent6, MessageBuilder> {
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final AvatarBuilderEvent6 DEFAULT_INSTANCE;
    private static volatile MessageParser<AvatarBuilderEvent6> PARSER;
    private int avatarBuilderType_;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals 0 and 1 return the byte 1 and null, 2 describes the fields, 3 and 4 give a
        // fresh instance or builder, 5 the shared default and 6 the parser; any other ordinal
        // throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow field-number order: bitmojiAppEventBase_ is field 1 and
                // avatarBuilderType_ is field 2.
                Object[] objArr = new Object[]{"bitmojiAppEventBase_", "avatarBuilderType_"};
                AvatarBuilderEvent6 avatarBuilderEvent6 = DEFAULT_INSTANCE;
                return new RawMessageInfo(avatarBuilderEvent6, "", objArr);
            case 3:
                return new AvatarBuilderEvent6();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<AvatarBuilderEvent6> p = PARSER;
                if (p != null) {
                    return p;
                }
                Class cls = AvatarBuilderEvent6.class;
                // Double-checked locking on the class object; because PARSER is volatile, the
                // unlocked read above sees a fully built parser.
                synchronized (cls) {
                    p = PARSER;
                    if (p == null) {
                        p = new MessageHolder(DEFAULT_INSTANCE);
                        PARSER = p;
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AvatarBuilderEvent6 avatarBuilderEvent6 = new AvatarBuilderEvent6();
        DEFAULT_INSTANCE = avatarBuilderEvent6;
        GeneratedMessageLite.registerDefaultInstance(AvatarBuilderEvent6.class, avatarBuilderEvent6);
    }

    public static AvatarBuilderEvent6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
