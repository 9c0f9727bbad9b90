/*
 * Protobuf-lite-style message with two string fields: the session id (number 1) and the session
 * event name (number 3). One default instance is registered at class load and returned by
 * getDefaultInstance.
 */
package app.lens2;

public final class SessionEvent extends GeneratedMessageLite<SessionEvent, ProtoTypeSelector> {
    private static final SessionEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<SessionEvent> PARSER;
    public static final int SESSION_EVENT_NAME_FIELD_NUMBER = 3;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    /**
     * Both fields start as empty strings rather than null.
     */
    private String sessionId_ = "";
    private String sessionEventName_ = "";

    static {
        SessionEvent sessionEvent = new SessionEvent();
        DEFAULT_INSTANCE = sessionEvent;
        GeneratedMessageLite.registerDefaultInstance(SessionEvent.class, sessionEvent);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // By ordinal: 0 gives the byte 1, 1 gives null, 2 gives field metadata listing sessionId_
        // then sessionEventName_, 3 a new message, 4 a ProtoTypeSelector, 5 the default and 6 the
        // lazily created parser. Any other ordinal throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "sessionEventName_"});
            case 3:
                return new SessionEvent();
            case 4:
                return new ProtoTypeSelector(10);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is checked again under the class lock, so racing threads
                // build at most one parser.
                MessageParser<SessionEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SessionEvent.class) {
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

    public static SessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
