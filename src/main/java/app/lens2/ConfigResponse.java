package app.lens2;

import java.util.List;

public final class ConfigResponse extends GeneratedMessageLite<ConfigResponse, MessageBuilder> {
    public static final int ISO3166_ALPHA2_COUNTRY_CODE_FROM_REQUEST_IP_FIELD_NUMBER = 6;
    public static final int AB_RESULT_CHECKSUM_FIELD_NUMBER = 5;
    public static final int FULL_RESULTS_FIELD_NUMBER = 4;
    public static final int BENCHMARK_REQUEST_FIELD_NUMBER = 3;
    public static final int CONFIG_RESULTS_ETAG_FIELD_NUMBER = 2;
    public static final int CONFIG_RESULTS_FIELD_NUMBER = 1;
    private static final ConfigResponse DEFAULT_INSTANCE;
    private static volatile MessageParser<ConfigResponse> PARSER;
    private int abResultChecksum_;
    private BenchmarkCacheMessage benchmarkRequest_;
    private boolean fullResults_;
    private SliceableList<ConfigEntry> configResults_ = (SliceableList<ConfigEntry>) (SliceableList) GrowableList.EMPTY;
    private String configResultsEtag_ = "";
    private String iso3166Alpha2CountryCodeFromRequestIp_ = "";

    public static ConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigResponse getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<ConfigEntry> getConfigResultsList() {
        return this.configResults_;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        MessageParser<ConfigResponse> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"configResults_", ConfigEntry.class, "configResultsEtag_", "benchmarkRequest_", "fullResults_", "abResultChecksum_", "iso3166Alpha2CountryCodeFromRequestIp_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u001b\u0002\u0208\u0003\u0009\u0004\u0007\u0005\u0004\u0006\u0208", objects);
            case 3:
                return new ConfigResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ConfigResponse> current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (ConfigResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ConfigResponse instance = new ConfigResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigResponse.class, instance);
    }
}
