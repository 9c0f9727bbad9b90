package app.lens2;

/**
 * The launch data a lens starts with: its version, the lens's persistent store and its launch parameters.
 */
public final class LaunchPayload extends GeneratedMessageLite<LaunchPayload, MessageBuilder> {
    private static final LaunchPayload DEFAULT_INSTANCE;
    private static volatile MessageParser<LaunchPayload> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int PERSISTENT_STORE_FIELD_NUMBER = 2;
    public static final int LAUNCH_PARAMS_FIELD_NUMBER = 3;
    private int version_;
    private PersistentStoreData persistentStore_;
    private LaunchParams launchParams_;

    public static LaunchPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public int getVersion() {
        return this.version_;
    }

    public PersistentStoreData getPersistentStore() {
        return this.persistentStore_ == null ? PersistentStoreData.getDefaultInstance() : this.persistentStore_;
    }

    public LaunchParams getLaunchParams() {
        return this.launchParams_ == null ? LaunchParams.getDefaultInstance() : this.launchParams_;
    }

    public static void setVersion(LaunchPayload message, int version) {
        message.version_ = version;
    }

    public static void setPersistentStore(LaunchPayload message, PersistentStoreData persistentStore) {
        message.persistentStore_ = persistentStore;
    }

    public static void setLaunchParams(LaunchPayload message, LaunchParams launchParams) {
        message.launchParams_ = launchParams;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\t\u0003\t", new Object[]{"version_", "persistentStore_", "launchParams_"});
            case 3:
                return new LaunchPayload();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LaunchPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (LaunchPayload.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LaunchPayload.class, DEFAULT_INSTANCE = new LaunchPayload());
    }
}
