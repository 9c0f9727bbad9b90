package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
import com.belrorix.camerakit.internal.ProtocolParseException;
import java.util.Objects;

public final class MetricEvent extends GeneratedMessageLite<MetricEvent, GeneratedSelector> {
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int HISTOGRAM_FIELD_NUMBER = 5;
    public static final int LATENCY_MILLIS_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile MessageParser<MetricEvent> PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private static final MetricEvent DEFAULT_INSTANCE;

    static {
        final MetricEvent metricEvent = new MetricEvent();
        DEFAULT_INSTANCE = metricEvent;
        GeneratedMessageLite.registerDefaultInstance(MetricEvent.class, metricEvent);
    }

    private int metricCase_;
    private Object metric_;
    private String name_;
    private ProtoTimestamp timestamp_;

    public MetricEvent() {
        this.metricCase_ = 0;
        this.name_ = "";
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(MetricEvent.DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0009\u0003\u0035\u0000\u0004\u0035\u0000\u0005\u0035\u0000", new Object[] { "metric_", "metricCase_", "name_", "timestamp_" });
            }
            case 3: {
                return new MetricEvent();
            }
            case 4: {
                return new GeneratedSelector();
            }
            case 5: {
                return MetricEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser modelParser = MetricEvent.PARSER;
                if (modelParser == null) {
                    synchronized (MetricEvent.class) {
                        modelParser = MetricEvent.PARSER;
                        if (modelParser == null) {
                            modelParser = new MessageHolder<>(MetricEvent.DEFAULT_INSTANCE);
                            MetricEvent.PARSER = modelParser;
                        }
                    }
                }
                return modelParser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static MetricEvent getDefaultInstance() {
        return MetricEvent.DEFAULT_INSTANCE;
    }

    public static GeneratedSelector newBuilder() {
        return (GeneratedSelector) MetricEvent.DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricEvent parseFrom(final byte[] bytes) throws ProtocolParseException {
        return GeneratedMessageLite.parseFrom(MetricEvent.DEFAULT_INSTANCE, bytes);
    }

    public static void setLatencyMillis(final MetricEvent metricEvent, final long metric_) {
        metricEvent.metricCase_ = 4;
        metricEvent.metric_ = metric_;
    }

    public static void setName(final MetricEvent metricEvent, final String s) {
        Objects.requireNonNull(metricEvent);
        Objects.requireNonNull(s);
        metricEvent.name_ = s;
    }

    public static void setTimestamp(final MetricEvent metricEvent, final ProtoTimestamp value) {
        Objects.requireNonNull(metricEvent);
        metricEvent.timestamp_ = value;
    }

    public static void setCount(final MetricEvent metricEvent, final long metric_) {
        metricEvent.metricCase_ = 3;
        metricEvent.metric_ = metric_;
    }

    public static void setHistogram(final MetricEvent metricEvent, final long metric_) {
        metricEvent.metricCase_ = 5;
        metricEvent.metric_ = metric_;
    }

    public long getLatencyMillis() {
        long n;
        if (this.metricCase_ == 4) {
            n = (long)this.metric_;
        }
        else {
            n = 0L;
        }
        return n;
    }

    public String getName() {
        return this.name_;
    }

    public long getCount() {
        long n;
        if (this.metricCase_ == 3) {
            n = (long)this.metric_;
        }
        else {
            n = 0L;
        }
        return n;
    }

    public long getHistogram() {
        long n;
        if (this.metricCase_ == 5) {
            n = (long)this.metric_;
        }
        else {
            n = 0L;
        }
        return n;
    }

    public ProtoTimestamp getTimestamp() {
        ProtoTimestamp defaultInstance;
        if (this.timestamp_ == null) {
            defaultInstance = ProtoTimestamp.getDefaultInstance();
        }
        else {
            defaultInstance = this.timestamp_;
        }
        return defaultInstance;
    }

    public int getMetricCase() {
        final int metricCase_ = this.metricCase_;
        int n = 0;
        switch (metricCase_) {
            default: {
                n = 0;
                break;
            }
            case 5: {
                n = 3;
                break;
            }
            case 4: {
                n = 2;
                break;
            }
            case 3: {
                n = 1;
                break;
            }
            case 0: {
                n = 4;
                break;
            }
        }
        return n;
    }
}
