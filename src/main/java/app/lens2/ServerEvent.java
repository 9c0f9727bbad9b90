package app.lens2;

/**
 * One analytics event as the SDK queues and uploads it: the client event envelope with the platform and device it came from.
 */
public final class ServerEvent extends GeneratedMessageLite<ServerEvent, MessageBuilder> {
    private static final ServerEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<ServerEvent> PARSER;
    private ClientEventEnvelope event_;
    private String platform_ = "";
    private String deviceName_ = "";

    public static ServerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerEvent parseFrom(byte[] data) throws com.belrorix.camerakit.internal.ProtocolParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public ClientEventEnvelope getEnvelope() {
        return this.event_ == null ? ClientEventEnvelope.getDefaultInstance() : this.event_;
    }

    public static void setEvent(ServerEvent message, ClientEventEnvelope event) {
        message.event_ = event;
    }

    public static void setPlatform(ServerEvent message, String platform) {
        message.platform_ = platform;
    }

    public static void setDeviceName(ServerEvent message, String deviceName) {
        message.deviceName_ = deviceName;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208", new Object[]{"event_", "platform_", "deviceName_"});
            case 3:
                return new ServerEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ServerEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerEvent.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ServerEvent.class, DEFAULT_INSTANCE = new ServerEvent());
    }
}
