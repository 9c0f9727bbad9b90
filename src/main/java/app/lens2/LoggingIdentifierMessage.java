/*
 * Defines a GeneratedMessageLite message with five fields: logging id, logging id type, study
 * name, experiment id and trigger type. The static initializer builds and registers the default
 * instance. dynamicMethod answers base-class requests by ordinal with fixed values, the field
 * table, new instances, a ProtoTypeSelector, the shared default or a parser created on first
 * demand.
 */
package app.lens2;

public final class LoggingIdentifierMessage extends GeneratedMessageLite<LoggingIdentifierMessage, ProtoTypeSelector> {
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 4;
    public static final int LOGGING_ID_FIELD_NUMBER = 1;
    public static final int LOGGING_ID_TYPE_FIELD_NUMBER = 2;
    private static final LoggingIdentifierMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<LoggingIdentifierMessage> PARSER;
    public static final int STUDY_NAME_FIELD_NUMBER = 3;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 5;
    /**
     * The three string fields start initialized rather than null, and the long and int fields
     * start at zero.
     */
    private String experimentId_ = "";
    private String loggingId_ = "";
    private long loggingIdType_;
    private String studyName_ = "";
    private int triggerType_;

    static {
        LoggingIdentifierMessage loggingIdentifierMessage = new LoggingIdentifierMessage();
        DEFAULT_INSTANCE = loggingIdentifierMessage;
        GeneratedMessageLite.registerDefaultInstance(LoggingIdentifierMessage.class, loggingIdentifierMessage);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 always yields the byte 1, and ordinal 1 returns null without changing
            // anything.
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // Field names appear in field-number order, loggingId_ (1) through triggerType_ (5),
            // matching the FIELD_NUMBER constants above.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"loggingId_", "loggingIdType_", "studyName_", "experimentId_", "triggerType_"});
        } else if (ordinal == 3) {
            return new LoggingIdentifierMessage();
        } else {
            if (ordinal == 4) {
                return new ProtoTypeSelector(11);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                // Double-checked locking on the volatile PARSER field: the lock is taken only
                // while no parser exists, and the re-read inside it ensures only one parser is
                // ever stored.
                MessageParser<LoggingIdentifierMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LoggingIdentifierMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            // Any ordinal above 6 is unsupported.
            throw new UnsupportedOperationException();
        }
    }

    public static LoggingIdentifierMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
