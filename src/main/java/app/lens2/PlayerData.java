package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PlayerData extends GeneratedMessageLite<PlayerData, MessageBuilder> {
    private static final PlayerData DEFAULT_INSTANCE;
    private static volatile MessageParser<PlayerData> PARSER = null;
    public static final int PLAYER_DATA_FIELD_NUMBER = 1;
    private ImmutableByteMap<String, LensStoreMessage> playerData_ = ImmutableByteMap.EMPTY;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0032", new Object[]{"playerData_", ProtoMapDefaults.DEFAULT_MAP});
            case 3:
                return new PlayerData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<PlayerData> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PlayerData.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PlayerData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PlayerData playerData = new PlayerData();
        DEFAULT_INSTANCE = playerData;
        GeneratedMessageLite.registerDefaultInstance(PlayerData.class, playerData);
    }
}
