/*
 * Generated-message style class with one field, pushNotificationEvent_, under field number 1. A
 * static initializer builds the shared default instance and registers it. dynamicMethod answers
 * operation requests by ordinal and returns a new instance, a builder, field info, the default
 * instance or a lazily created parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PushNotificationEvent4 extends GeneratedMessageLite<PushNotificationEvent4, MessageBuilder> {
    private static final PushNotificationEvent4 DEFAULT_INSTANCE;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser<PushNotificationEvent4> PARSER;
    private PushNotificationEventData pushNotificationEvent_;

    static {
        // The default is built before registration, so the builder and parser cases always receive
        // a non-null default.
        PushNotificationEvent4 defaultInstance = new PushNotificationEvent4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PushNotificationEvent4.class, defaultInstance);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new PushNotificationEvent4();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once, then checked again
                // under the class lock. As a result, only one parser is created and published.
                MessageParser<PushNotificationEvent4> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushNotificationEvent4.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static PushNotificationEvent4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
