package app.lens2;

public final class FriendshipState extends GeneratedMessageLite<FriendshipState, ModelSpecFactory> {
    public static final int FRIENDSHIP_START_FIELD_NUMBER = 1;
    public static final int LAST_INTERACTION_FIELD_NUMBER = 2;
    private static final FriendshipState DEFAULT_INSTANCE;
    private static volatile MessageParser<FriendshipState> PARSER = null;
    public static final int STREAK_FIELD_NUMBER = 3;
    private ProtoTimestamp friendshipStart_;
    private ProtoTimestamp lastInteraction_;
    private int streak_;

    static {
        FriendshipState friendshipState = new FriendshipState();
        DEFAULT_INSTANCE = friendshipState;
        GeneratedMessageLite.registerDefaultInstance(FriendshipState.class, friendshipState);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke invocation, Object obj, Object obj2) {
        switch (invocation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0004", new Object[]{"friendshipStart_", "lastInteraction_", "streak_"});
            case 3:
                return new FriendshipState();
            case 4:
                return new ModelSpecFactory(21);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<FriendshipState> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendshipState.class) {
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

    public static FriendshipState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
