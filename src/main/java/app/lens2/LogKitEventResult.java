/*
 * Lite protobuf message with a nested event base at field 1 and a success flag at field 2; its
 * default instance is registered when the class loads. The runtime calls dynamicMethod with an
 * invocation kind. By ordinal, it gets the byte 1, null, the field layout, a new instance, a
 * builder, the default instance or the shared parser.
 */
package app.lens2;

public final class LogKitEventResult extends GeneratedMessageLite<LogKitEventResult, MessageBuilder> {
    public static final int IS_SUCCESS_FIELD_NUMBER = 2;
    public static final int LOG_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LogKitEventResult DEFAULT_INSTANCE;
    private static volatile MessageParser<LogKitEventResult> PARSER;
    private boolean isSuccess_;
    private FirebaseAuthEvent logKitEventBase_;

    static {
        LogKitEventResult logKitEventResult = new LogKitEventResult();
        DEFAULT_INSTANCE = logKitEventResult;
        GeneratedMessageLite.registerDefaultInstance(LogKitEventResult.class, logKitEventResult);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke invocation, Object obj, Object obj2) {
        switch (invocation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names must match the declared fields and are listed in field-number order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"logKitEventBase_", "isSuccess_"});
            case 3:
                return new LogKitEventResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily and only once; a volatile read and a class lock
                // make concurrent callers share one instance.
                MessageParser<LogKitEventResult> parser = PARSER;
                if (parser == null) {
                    synchronized (LogKitEventResult.class) {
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

    public static LogKitEventResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
