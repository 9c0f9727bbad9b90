package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
public final class MetricsBatch extends GeneratedMessageLite<MetricsBatch, MessageBuilder4> {
    private static final MetricsBatch DEFAULT_INSTANCE = new MetricsBatch();
    public static final int METRICS_FIELD_NUMBER = 1;
    private static volatile MessageParser<MetricsBatch> PARSER;
    private SliceableList<MetricEvent> metrics_ = (SliceableList<MetricEvent>) (SliceableList) GrowableList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(MetricsBatch.class, DEFAULT_INSTANCE);
    }

    public static void addAllMetrics(MetricsBatch batch, Iterable iterable) {
        SliceableList<MetricEvent> metrics = batch.metrics_;
        // Copy the shared immutable list before appending.
        if (!((AbstractList2) metrics).isMutable) {
            batch.metrics_ = GeneratedMessageLite.mutableCopy(metrics);
        }
        GeneratedMessageLite.addAll(iterable, batch.metrics_);
    }

    public static MetricsBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder4 newBuilder() {
        return (MessageBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke MethodToInvoke, Object obj, Object obj2) {
        switch (MethodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"metrics_", MetricEvent.class});
            case 3:
                return new MetricsBatch();
            case 4:
                return new MessageBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<MetricsBatch> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MetricsBatch.class) {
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
}
