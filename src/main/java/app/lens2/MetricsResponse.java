package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/** The lens service's answer to SetOperationalMetrics and SetBusinessEvents: a message without fields. */
public final class MetricsResponse extends GeneratedMessageLite<MetricsResponse, MetricsResponse.Builder> {
    private static final MetricsResponse DEFAULT_INSTANCE = new MetricsResponse();
    private static volatile MessageParser<MetricsResponse> PARSER;

    public static final class Builder extends MessageBuilder3<MetricsResponse, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static MetricsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new MetricsResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<MetricsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MetricsResponse.class) {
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
        GeneratedMessageLite.registerDefaultInstance(MetricsResponse.class, DEFAULT_INSTANCE);
    }
}
