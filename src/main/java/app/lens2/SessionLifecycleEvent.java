/*
 * Message type with six string fields, numbered 1 to 6 in declaration order, dispatched in
 * dynamicMethod by MethodToInvoke ordinal. Ordinals 1 to 5 store their answer in result and leave
 * the switch, while 0 and 6 return at once; any other ordinal throws
 * UnsupportedOperationException. A default instance is created and registered in the static block.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class SessionLifecycleEvent extends GeneratedMessageLite<SessionLifecycleEvent, MessageBuilder> {
    private static final SessionLifecycleEvent DEFAULT_INSTANCE;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    private String sessionId_;
    private static volatile MessageParser<SessionLifecycleEvent> PARSER;
    public static final int LIFECYCLE_EVENT_NAME_FIELD_NUMBER = 2;
    private String lifecycleEventName_;
    public static final int IP_ADDRESS_FIELD_NUMBER = 3;
    private String ipAddress_;
    public static final int CLIENT_ID_FIELD_NUMBER = 4;
    private String clientId_;
    public static final int REASON_FIELD_NUMBER = 5;
    private String reason_;
    public static final int DETAILED_REASON_FIELD_NUMBER = 6;
    private String detailedReason_;
    /**
     * Each string starts empty rather than null, so the default instance and fresh instances read
     * as empty values.
     */
    public SessionLifecycleEvent() {
        super();
        this.sessionId_ = "";
        this.lifecycleEventName_ = "";
        this.ipAddress_ = "";
        this.clientId_ = "";
        this.reason_ = "";
        this.detailedReason_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                    return (byte) 1;
                }
            case 1: {
                    result = null;
                    break;
                }
            case 2: {
                    // Names are listed in field-number order, 1 through 6, each spelled exactly
                    // like its private field.
                    result = new RawMessageInfo(SessionLifecycleEvent.DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "lifecycleEventName_", "ipAddress_", "clientId_", "reason_", "detailedReason_"});
                    break;
                }
            case 3: {
                    result = new SessionLifecycleEvent();
                    break;
                }
            case 4: {
                    result = new MessageBuilder(DEFAULT_INSTANCE);
                    break;
                }
            case 5: {
                    result = SessionLifecycleEvent.DEFAULT_INSTANCE;
                    break;
                }
            case 6: {
                    // The parser is lazy and shared: the lock is taken only while PARSER is still
                    // null, and the second check under it stops two threads from each storing a
                    // parser.
                    MessageParser parser = SessionLifecycleEvent.PARSER;
                    if (parser == null) {
                        synchronized (SessionLifecycleEvent.class) {
                            parser = SessionLifecycleEvent.PARSER;
                            if (parser == null) {
                                parser = new MessageHolder<>(SessionLifecycleEvent.DEFAULT_INSTANCE);
                                SessionLifecycleEvent.PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
            default: {
                    throw new UnsupportedOperationException();
                }
        }

        return result;
    }

    public static SessionLifecycleEvent getDefaultInstance() {
        return SessionLifecycleEvent.DEFAULT_INSTANCE;
    }

    static {
        // The registered default instance comes from this constructor, so its six strings are
        // empty.
        SessionLifecycleEvent instance = new SessionLifecycleEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SessionLifecycleEvent.class, instance);
    }
}
