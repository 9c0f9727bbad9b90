/*
 * Holds six message fields (two longs, two ints, two strings) and routes all generic message
 * behaviour through dynamicMethod, which switches on the MethodToInvoke ordinal. The static
 * initializer builds the one default instance and registers it first, so the metadata, default and
 * parser branches all hand back that same object; the parser is created lazily on first request
 * and then shared.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ActionReport extends GeneratedMessageLite<ActionReport, ModelSpecFactory> {
    public static final int ACTION_FIELD_NUMBER = 4;
    private static final ActionReport DEFAULT_INSTANCE;
    public static final int EXPERIMENT_IDS_FIELD_NUMBER = 7;
    public static final int RESPONSE_FIELD_NUMBER = 5;
    public static final int STATUS_CODE_FIELD_NUMBER = 6;
    public static final int WEB_CLIENT_ID_FIELD_NUMBER = 3;
    public static final int ELAPSED_ACTION_TIME_MS_FIELD_NUMBER = 1;
    /**
     * Volatile so that a thread reading it outside the lock in dynamicMethod sees a fully built
     * parser.
     */
    private static volatile MessageParser<ActionReport> PARSER;
    private long elapsedActionTimeMs_;
    private long statusCode_;
    private int action_;
    private int response_;
    private String webClientId_ = "";
    private String experimentIds_ = "";

    static {
        final ActionReport defaultInstance = new ActionReport();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens while the class initializes, before any dynamicMethod call can
        // return DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(ActionReport.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The strings match the private field names exactly and are listed in declaration
                // order.
                final Object[] arr = {"elapsedActionTimeMs_", "webClientId_", "action_", "response_", "statusCode_",
                        "experimentIds_"};
                return new RawMessageInfo(ActionReport.DEFAULT_INSTANCE, "", arr);
            case 3:
                return new ActionReport();
            case 4:
                return new ModelSpecFactory(7);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class object: the second read of PARSER inside the
                // lock stops two racing threads from each creating a parser.
                MessageParser parser = PARSER;
                Class<ActionReport> classOfActionReport = ActionReport.class;
                if (parser == null) {
                    synchronized (classOfActionReport) {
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

    public static ActionReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
