/*
 * Message type holding a base event plus avatar gender and builder type ints, with field numbers 1
 * to 3. One shared default instance is built and registered when the class loads. dynamicMethod
 * picks its answer by the ordinal of the request: that instance, a new instance or builder, field
 * metadata, or a lazily made parser.
 */
package app.lens2;

public final class BitmojiAppEvent23 extends GeneratedMessageLite<BitmojiAppEvent23, MessageBuilder> {
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 3;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent23 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEvent23> PARSER;
    private int avatarBuilderType_;
    private int avatarGender_;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    public static BitmojiAppEvent23 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in field-number order, base event first, matching the constants
                // above.
                Object[] fieldNames = {"bitmojiAppEventBase_", "avatarGender_", "avatarBuilderType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new BitmojiAppEvent23();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking over the volatile PARSER makes concurrent callers publish
                // and share a single parser instance.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent23.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals past 6 are rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new BitmojiAppEvent23();
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent23.class, DEFAULT_INSTANCE);
    }
}
