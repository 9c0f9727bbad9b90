package app.lens2;

/**
 * The answer to the location marker metadata query, handed back to the lens engine as it came. The SDK reads none of its fields:
 * they pass through as the message's unknown fields.
 */
public final class MarkerMetadataResponse extends GeneratedMessageLite<MarkerMetadataResponse, MessageBuilder> {
    private static final MarkerMetadataResponse DEFAULT_INSTANCE = new MarkerMetadataResponse();
    private static volatile MessageParser<MarkerMetadataResponse> PARSER;

    public static MarkerMetadataResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MarkerMetadataResponse parseFrom(byte[] data) throws com.belrorix.camerakit.internal.ProtocolParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new MarkerMetadataResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<MarkerMetadataResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MarkerMetadataResponse.class) {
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
        GeneratedMessageLite.registerDefaultInstance(MarkerMetadataResponse.class, DEFAULT_INSTANCE);
    }
}
