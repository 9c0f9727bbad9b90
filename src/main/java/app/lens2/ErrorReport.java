/*
 * Protocol-buffer-lite message with five fields, two strings that default to empty and three ints;
 * dynamicMethod answers the runtime's per-operation requests by enum ordinal.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ErrorReport extends GeneratedMessageLite<ErrorReport, ModelFactory> {
    /**
     * Wire field numbers; each one matches its position in the field-name array passed to
     * RawMessageInfo.
     */
    public static final int ACTION_FIELD_NUMBER = 3;
    private static final ErrorReport DEFAULT_INSTANCE = new ErrorReport();
    public static final int CLIENT_ID_FIELD_NUMBER = 5;
    public static final int ENDPOINT_FIELD_NUMBER = 2;
    public static final int ERROR_TYPE_FIELD_NUMBER = 1;
    public static final int FEATURE_FIELD_NUMBER = 4;
    private static volatile MessageParser<ErrorReport> PARSER;
    private int action_;
    private String clientId_ = "";
    private int errorType_;
    private String endpoint_ = "";
    private int feature_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ErrorReport.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 0 returns 1, 1 returns null, 2 the message info, 3 a fresh instance, 4 a new
        // ModelFactory, 5 the shared default and 6 the parser; any other ordinal throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"errorType_", "endpoint_", "action_", "feature_", "clientId_"});
            case 3:
                return new ErrorReport();
            case 4:
                return new ModelFactory(20);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking on the class; PARSER is
                // volatile so other threads see the fully built object.
                MessageParser<ErrorReport> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ErrorReport.class) {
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

    public static ErrorReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
