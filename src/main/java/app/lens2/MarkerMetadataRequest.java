package app.lens2;

/**
 * The location marker metadata query that the lens engine hands over (snapchat.lenses.LocationMarkerMetadataProvider). The SDK reads none of its fields:
 * they pass through as the message's unknown fields.
 */
public final class MarkerMetadataRequest extends GeneratedMessageLite<MarkerMetadataRequest, MessageBuilder> {
    private static final MarkerMetadataRequest DEFAULT_INSTANCE = new MarkerMetadataRequest();
    private static volatile MessageParser<MarkerMetadataRequest> PARSER;

    public static MarkerMetadataRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MarkerMetadataRequest parseFrom(byte[] data) throws com.belrorix.camerakit.internal.ProtocolParseException {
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
                return new MarkerMetadataRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<MarkerMetadataRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MarkerMetadataRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(MarkerMetadataRequest.class, DEFAULT_INSTANCE);
    }
}
