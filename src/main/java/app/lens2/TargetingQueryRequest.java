package app.lens2;

import com.belrorix.camerakit.internal.OwnerTeam;

import java.util.List;

/**
 * The COF targeting query (snapchat.cdp.cof.CircumstancesService targetingQuery), missing from
 * the first commit: the config owners asked for, the SDK's version, the application id and the
 * flag that the SDK's COF client sets. No number constants survive; the fields are numbered 1..4
 * in the order the client sets them.
 */
public final class TargetingQueryRequest extends GeneratedMessageLite<TargetingQueryRequest, MessageBuilder> {
    private static final TargetingQueryRequest DEFAULT_INSTANCE = new TargetingQueryRequest();
    private static volatile MessageParser<TargetingQueryRequest> PARSER;
    private IntSource owners_ = IntArrayList.EMPTY;
    private int version_;
    private String appId_ = "";
    private boolean flag_;

    public static TargetingQueryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setOwners(TargetingQueryRequest request, List<OwnerTeam> owners) {
        int[] numbers = new int[owners.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = owners.get(i).number;
        }
        request.owners_ = new IntArrayList(numbers, numbers.length);
    }

    public static void setVersion(TargetingQueryRequest request, int version) {
        request.version_ = version;
    }

    public static void setAppId(TargetingQueryRequest request, String appId) {
        request.appId_ = appId;
    }

    public static void setFlag(TargetingQueryRequest request, boolean flag) {
        request.flag_ = flag;
    }

    public String getAppId() {
        return appId_;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u002c\u0002\u0004\u0003\u0208\u0004\u0007",
                        new Object[]{"owners_", "version_", "appId_", "flag_"});
            case 3:
                return new TargetingQueryRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<TargetingQueryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetingQueryRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(TargetingQueryRequest.class, DEFAULT_INSTANCE);
    }
}
