package app.lens2;

/**
 * A message of any type packed as bytes with the URL of its type (the well-known Any message).
 */
public final class AnyMessage extends GeneratedMessageLite<AnyMessage, MessageBuilder> {
    private static final AnyMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<AnyMessage> PARSER;
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private String typeUrl_ = "";
    private ByteString value_ = ByteString.EMPTY;

    public static AnyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public String getTypeUrl() {
        return this.typeUrl_;
    }

    public ByteString getValue() {
        return this.value_;
    }

    public static void setTypeUrl(AnyMessage message, String typeUrl) {
        message.typeUrl_ = typeUrl;
    }

    public static void setValue(AnyMessage message, ByteString value) {
        message.value_ = value;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n", new Object[]{"typeUrl_", "value_"});
            case 3:
                return new AnyMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<AnyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AnyMessage.class) {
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
        GeneratedMessageLite.registerDefaultInstance(AnyMessage.class, DEFAULT_INSTANCE = new AnyMessage());
    }
}
