package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
import java.util.Objects;

public final class MetricsMessage extends GeneratedMessageLite<MetricsMessage, LensMessageBuilder> {
    public static final int METRICS_FIELD_NUMBER = 1;
    private static final MetricsMessage DEFAULT_INSTANCE = new MetricsMessage();
    private static volatile MessageParser<MetricsMessage> PARSER;
    private MetricsBatch metrics_;

    public static void setMetrics(MetricsMessage metricsMessage, MetricsBatch metricsBatch) {
        Objects.requireNonNull(metricsMessage);
        metricsMessage.metrics_ = metricsBatch;
    }

    public static MetricsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetricsMessage getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static LensMessageBuilder newBuilder() {
        return (LensMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"metrics_"});
            case 3:
                return new MetricsMessage();
            case 4:
                return new LensMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<MetricsMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MetricsMessage.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(MetricsMessage.class, DEFAULT_INSTANCE);
    }
}
