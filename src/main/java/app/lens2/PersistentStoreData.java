package app.lens2;

/**
 * A lens's persistent store as it is handed back to the lens when it starts, as opaque bytes.
 */
public final class PersistentStoreData extends GeneratedMessageLite<PersistentStoreData, MessageBuilder> {
    private static final PersistentStoreData DEFAULT_INSTANCE;
    private static volatile MessageParser<PersistentStoreData> PARSER;
    public static final int DATA_FIELD_NUMBER = 1;
    private ByteString data_ = ByteString.EMPTY;

    public static PersistentStoreData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public ByteString getData() {
        return this.data_;
    }

    public static void setData(PersistentStoreData message, ByteString data) {
        message.data_ = data;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[]{"data_"});
            case 3:
                return new PersistentStoreData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<PersistentStoreData> parser = PARSER;
                if (parser == null) {
                    synchronized (PersistentStoreData.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PersistentStoreData.class, DEFAULT_INSTANCE = new PersistentStoreData());
    }
}
