/*
 * Lite protocol-buffer message built on GeneratedMessageLite, with two fields: an event base and a
 * request path. A static block creates the shared default instance and registers it with the base
 * class. dynamicMethod answers the base class's requests according to the ordinal of the
 * MethodToInvoke constant, returning schema info, new instances, builders, the default instance or
 * a parser.
 */
package app.lens2;

public final class KitServerEventRequest extends GeneratedMessageLite<KitServerEventRequest, MessageBuilder> {
    private static final KitServerEventRequest DEFAULT_INSTANCE;
    /**
     * Wire field numbers for the two fields, in the same order as the field names listed in
     * dynamicMethod.
     */
    public static final int KIT_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * volatile makes a parser stored by one thread visible to other threads during the
     * double-checked creation below.
     */
    private static volatile MessageParser<KitServerEventRequest> PARSER = null;
    public static final int REQUEST_PATH_FIELD_NUMBER = 2;
    private KitServerEventBase kitServerEventBase_;
    /**
     * Starts as the empty string rather than null, so an unset path reads as empty.
     */
    private String requestPath_ = "";

    static {
        // Runs at class initialization, before getDefaultInstance or dynamicMethod can return this
        // object.
        KitServerEventRequest kitServerEventRequest = new KitServerEventRequest();
        DEFAULT_INSTANCE = kitServerEventRequest;
        GeneratedMessageLite.registerDefaultInstance(KitServerEventRequest.class, kitServerEventRequest);
    }

    public static KitServerEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                // Constant case: returns the byte 1 whatever the arguments.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are passed as strings, so they must match the private fields
                // declared above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"kitServerEventBase_", "requestPath_"});
            case 3:
                return new KitServerEventRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the field is read once without the lock and again under
                // the class lock, so threads that race store at most one parser.
                MessageParser<KitServerEventRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (KitServerEventRequest.class) {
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
