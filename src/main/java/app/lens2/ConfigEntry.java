package app.lens2;

public final class ConfigEntry extends GeneratedMessageLite<ConfigEntry, ByTypeSelector> {
    public static final int CONFIG_ID_FIELD_NUMBER = 1;
    public static final int CONFIG_RULE_UUID_BYTES_FIELD_NUMBER = 5;
    private static final ConfigEntry DEFAULT_INSTANCE;
    public static final int DELETE_FIELD_NUMBER = 10;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 9;
    public static final int NAMESPACE_FIELD_NUMBER = 7;
    private static volatile MessageParser<ConfigEntry> PARSER;
    public static final int PRIORITY_FIELD_NUMBER = 6;
    public static final int SEQUENCE_ID_FIELD_NUMBER = 12;
    public static final int SERVE_PLATFORMS_FIELD_NUMBER = 11;
    public static final int STUDY_NAME_FIELD_NUMBER = 8;
    public static final int TARGETING_EXPRESSION_FIELD_NUMBER = 3;
    public static final int TTL_SECONDS_FIELD_NUMBER = 4;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final TypeMapper<Integer, Object> servePlatforms_converter_ = new TypeMapper<Integer, Object>() {};
    private boolean delete_;
    private int experimentId_;
    private int namespace_;
    private int priority_;
    private int sequenceId_;
    private FilterNode targetingExpression_;
    private long ttlSeconds_;
    private Value value_;
    private String configId_ = "";
    private ByteString configRuleUuidBytes_ = ByteString.EMPTY;
    private String studyName_ = "";
    private IntSource servePlatforms_ = IntArrayList.EMPTY;
    private int servePlatformsMemoizedSerializedSize;

    static {
        ConfigEntry defaultInstance = new ConfigEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigEntry.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u000c\u0000\u0000\u0001\u000c\u000c\u0000\u0001\u0000\u0001\u0208\u0002\u0009\u0003\u0009\u0004\u0002\u0005\n\u0006\u0004\u0007\u000c\u0008\u0208\u0009\u0004\n\u0007\u000b\u002c\u000c\u0004", new Object[]{"configId_", "value_", "targetingExpression_", "ttlSeconds_", "configRuleUuidBytes_", "priority_", "namespace_", "studyName_", "experimentId_", "delete_", "servePlatforms_", "sequenceId_"});
            case 3:
                return new ConfigEntry();
            case 4:
                return new ByTypeSelector(18);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ConfigEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigEntry.class) {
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

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getConfigId() {
        return this.configId_;
    }

    public Value getValue() {
        Value value = this.value_;
        return value == null ? Value.emptyValue() : value;
    }

    public boolean hasValue() {
        return this.value_ != null;
    }
}
