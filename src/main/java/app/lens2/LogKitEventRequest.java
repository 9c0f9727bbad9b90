/*
 * Lite protocol-buffer message holding a LogKitEventBase message as field 1 and a string of
 * requested features as field 2. A default instance is registered with GeneratedMessageLite when
 * the class loads. dynamicMethod serves runtime requests by ordinal: a constant byte, schema info
 * naming both fields, a fresh instance, a MessageBuilder over the default instance, the default
 * instance, or a lazily created shared parser.
 */
package app.lens2;

public final class LogKitEventRequest extends
        GeneratedMessageLite<app.lens2.LogKitEventRequest, app.lens2.MessageBuilder> {

    public static final int FEATURES_REQUESTED_STRING_LIST_FIELD_NUMBER = 2;

    public static final int LOG_KIT_EVENT_BASE_FIELD_NUMBER = 1;

    private static volatile app.lens2.MessageParser<app.lens2.LogKitEventRequest> PARSER;

    private static final app.lens2.LogKitEventRequest DEFAULT_INSTANCE;

    static {
        LogKitEventRequest defaultInstance = new LogKitEventRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LogKitEventRequest.class, defaultInstance);
    }

    private LogKitEventBase logKitEventBase_;

    /**
     * Starts as the empty string rather than null; the message field above starts as null.
     */
    private java.lang.String featuresRequestedStringList_ = "";

    public static app.lens2.LogKitEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final java.lang.Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method,
            java.lang.Object arg,
            java.lang.Object extra) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names must appear in field-number order, base first, so the runtime maps each
                // field to the right backing variable.
                java.lang.Object[] fields = new java.lang.Object[] {
                        "logKitEventBase_",
                        "featuresRequestedStringList_",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new app.lens2.LogKitEventRequest();
            case 4:
                // Each call creates a new builder tied to the shared default instance.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                app.lens2.MessageParser<app.lens2.LogKitEventRequest> parser = app.lens2.LogKitEventRequest.PARSER;
                if (parser == null) {
                    // The second read under the lock stops a parser built by another thread from
                    // being replaced.
                    synchronized (app.lens2.LogKitEventRequest.class) {
                        parser = app.lens2.LogKitEventRequest.PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            app.lens2.LogKitEventRequest.PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                // Ordinals above 6 are not served by this message.
                throw new java.lang.UnsupportedOperationException();
        }
    }
}
