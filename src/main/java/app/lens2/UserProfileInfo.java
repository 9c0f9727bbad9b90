package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * Holds basic user profile information about a user.
 */
public final class UserProfileInfo extends
        GeneratedMessageLite<UserProfileInfo, MessageBuilder> {
    public UserProfileInfo() {
        userId_ = "";
        username_ = "";
        birthdate_ = "";
        displayName_ = "";
        countrycode_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_;
    public static final int USERNAME_FIELD_NUMBER = 2;
    private String username_;
    public static final int BIRTHDATE_FIELD_NUMBER = 3;
    private String birthdate_;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
    private String displayName_;
    public static final int COUNTRYCODE_FIELD_NUMBER = 5;
    private String countrycode_;

    public static final int SCORE_FIELD_NUMBER = 7;
    private long score_;

    public static final int BITMOJI_INFO_FIELD_NUMBER = 8;
    private AvatarSelfie bitmojiInfo_;

    public static final int FRIEND_INFO_FIELD_NUMBER = 9;
    private FriendshipState friendInfo_;

    public static final int ZODIAC_FIELD_NUMBER = 10;
    private int zodiac_;

    public static UserProfileInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: {
                return new UserProfileInfo();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[] {
                        "userId_",
                        "username_",
                        "birthdate_",
                        "displayName_",
                        "countrycode_",
                        "score_",
                        "bitmojiInfo_",
                        "friendInfo_",
                        "zodiac_"
                };
                String info =
                        "\u0000\u0009\u0000\u0000\u0001\n\u0009\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0007\u0002\u0008\u0009\u0009\u0009\n\u000c";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<UserProfileInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfileInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final UserProfileInfo DEFAULT_INSTANCE;
    static {
        UserProfileInfo defaultInstance = new UserProfileInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserProfileInfo.class, defaultInstance);
    }

    private static volatile MessageParser<UserProfileInfo> PARSER;
}
