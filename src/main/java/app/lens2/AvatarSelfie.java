package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class AvatarSelfie extends GeneratedMessageLite<AvatarSelfie, MessageBuilder> {

    public static final int AVATAR_ID_FIELD_NUMBER = 1;
    public static final int SELFIE_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser<AvatarSelfie> PARSER;
    private static final AvatarSelfie DEFAULT_INSTANCE;
    private String avatarId_ = "";
    private String selfieId_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object result;
        switch (method.ordinal()) {
            case 0:
                result = (byte) 1;
                return result;
            case 1:
                result = null;
                return result;
            case 2: {
                Object[] fields = new Object[] {"avatarId_", "selfieId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", fields);
            }
            case 3:
                return new AvatarSelfie();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarSelfie.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AvatarSelfie getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        AvatarSelfie defaultInstance = new AvatarSelfie();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AvatarSelfie.class, defaultInstance);
    }
}
