package app.lens2;

/**
 * A point in time: seconds and nanoseconds since the epoch (the well-known Timestamp message).
 */
public final class ProtoTimestamp extends GeneratedMessageLite<ProtoTimestamp, MessageBuilder> {
    private static final ProtoTimestamp DEFAULT_INSTANCE;
    private static volatile MessageParser<ProtoTimestamp> PARSER;
    public static final int SECONDS_FIELD_NUMBER = 1;
    public static final int NANOS_FIELD_NUMBER = 2;
    private long seconds_;
    private int nanos_;

    public static ProtoTimestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public long getSeconds() {
        return this.seconds_;
    }

    public int getNanos() {
        return this.nanos_;
    }

    public static void setSeconds(ProtoTimestamp message, long seconds) {
        message.seconds_ = seconds;
    }

    public static void setNanos(ProtoTimestamp message, int nanos) {
        message.nanos_ = nanos;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0004", new Object[]{"seconds_", "nanos_"});
            case 3:
                return new ProtoTimestamp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ProtoTimestamp> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoTimestamp.class) {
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
        GeneratedMessageLite.registerDefaultInstance(ProtoTimestamp.class, DEFAULT_INSTANCE = new ProtoTimestamp());
    }
}
