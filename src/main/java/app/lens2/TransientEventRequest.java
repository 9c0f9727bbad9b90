/*
 * A generated lite message with a string transientEventId (field 1) and an int taskSource (field
 * 2). The message runtime calls dynamicMethod for each service it needs. The static block
 * registers the shared default instance when the class loads, so the runtime can find it by class.
 */
package app.lens2;

public final class TransientEventRequest extends GeneratedMessageLite<TransientEventRequest, MessageBuilder> {
    private static volatile MessageParser<TransientEventRequest> PARSER = null;
    public static final int TASK_SOURCE_FIELD_NUMBER = 2;
    public static final int TRANSIENT_EVENT_ID_FIELD_NUMBER = 1;
    private static final TransientEventRequest DEFAULT_INSTANCE = new TransientEventRequest();
    private int taskSource_;
    private String transientEventId_ = "";

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        // The method's ordinal selects the result: the constant byte 1, null, the schema info, a
        // new empty message, a builder over the default, the shared default, or the shared parser;
        // any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, 1 then 2, matching the declared
                // constants.
                Object[] fieldInfo = {"transientEventId_", "taskSource_"};
                TransientEventRequest defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new TransientEventRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation; the volatile PARSER makes the parser that one thread
                // publishes visible to the others, and all callers share one instance.
                MessageParser<TransientEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TransientEventRequest.class) {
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

    public static TransientEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TransientEventRequest.class, DEFAULT_INSTANCE);
    }
}
