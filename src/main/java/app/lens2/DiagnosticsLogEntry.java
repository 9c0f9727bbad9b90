/*
 * Protobuf-lite message with three string fields, source (1), extra logs (2) and extra history
 * (3), each initialised to an empty string. A static block builds and registers the shared default
 * instance when the class loads. dynamicMethod answers requests by the ordinal of MethodToInvoke,
 * returning a fixed byte 1, a null, the field layout, fresh instances, a ProtoTypeSelector, the
 * default instance, or a lazily created parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class DiagnosticsLogEntry extends GeneratedMessageLite<DiagnosticsLogEntry, ProtoTypeSelector> {
    public static final int EXTRA_HISTORY_FIELD_NUMBER = 3;
    public static final int EXTRA_LOGS_FIELD_NUMBER = 2;
    public static final int SOURCE_FIELD_NUMBER = 1;
    private static final DiagnosticsLogEntry DEFAULT_INSTANCE;
    private static volatile MessageParser<DiagnosticsLogEntry> PARSER;
    private String extraHistory_ = "";
    private String extraLogs_ = "";
    private String source_ = "";

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is already set whenever
        // getDefaultInstance or dynamicMethod is called.
        DiagnosticsLogEntry reportMetadataDebugInfo = new DiagnosticsLogEntry();
        DEFAULT_INSTANCE = reportMetadataDebugInfo;
        GeneratedMessageLite.registerDefaultInstance(DiagnosticsLogEntry.class, reportMetadataDebugInfo);
    }

    public static DiagnosticsLogEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Ordinal 0 returns the byte 1 and ordinal 1 returns null without touching any state;
        // ordinals above 6 throw UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The names list the private fields in field-number order, source_ for 1,
                // extraLogs_ for 2 and extraHistory_ for 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"source_", "extraLogs_", "extraHistory_"});
            case 3:
                return new DiagnosticsLogEntry();
            case 4:
                return new ProtoTypeSelector(5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read lets later callers skip the lock, and
                // the second read inside the lock stops two threads that both saw null from each
                // creating a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DiagnosticsLogEntry.class) {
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
}
