/*
 * Lite protocol-buffer message holding a logging id, its type, a study name, an experiment id and
 * a trigger type. The static block creates and registers one default instance. dynamicMethod is
 * the single dispatcher through which the runtime asks for the field layout, new instances,
 * builders, the default instance and the parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ExperimentLoggingInfo extends GeneratedMessageLite<ExperimentLoggingInfo, MessageBuilder> {

    private int triggerType_;

    private String loggingId_ = "";
    private long loggingIdType_;
    private String studyName_ = "";
    private String experimentId_ = "";

    static {
        // The default instance must exist before registration and before any dynamicMethod call,
        // because several cases return or wrap it.
        ExperimentLoggingInfo defaultInstance = new ExperimentLoggingInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExperimentLoggingInfo.class, defaultInstance);
    }

    public static final int LOGGING_ID_FIELD_NUMBER = 2;
    public static final int LOGGING_ID_TYPE_FIELD_NUMBER = 3;
    public static final int STUDY_NAME_FIELD_NUMBER = 4;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 5;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 6;

    private static final ExperimentLoggingInfo DEFAULT_INSTANCE;

    public static ExperimentLoggingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser<ExperimentLoggingInfo> PARSER;

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg1,
            Object arg2) {
        // Dispatches on the ordinal of the requested operation; any ordinal outside 0 to 6 ends in
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names follow the order of the field-number constants 2 to 6.
                Object[] objects = new Object[]{
                        "loggingId_",
                        "loggingIdType_",
                        "studyName_",
                        "experimentId_",
                        "triggerType_",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExperimentLoggingInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls build only one parser.
                MessageParser<ExperimentLoggingInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentLoggingInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER =
                                    parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }
}
