/*
 * Protobuf-lite style message with one field, pushNotificationEvent_, whose behaviour lives in
 * dynamicMethod. By the request's ordinal, the switch returns: an initialized marker, null, the
 * field layout, a new instance, a builder, the shared default instance or the parser. The static
 * block creates and registers the default instance when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PushNotificationMessage5 extends GeneratedMessageLite<PushNotificationMessage5, MessageBuilder> {
    private static final PushNotificationMessage5 DEFAULT_INSTANCE;
    private static volatile MessageParser<PushNotificationMessage5> PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationEvent3 pushNotificationEvent_;

    static {
        PushNotificationMessage5 pushNotificationMessage5 = new PushNotificationMessage5();
        DEFAULT_INSTANCE = pushNotificationMessage5;
        GeneratedMessageLite.registerDefaultInstance(PushNotificationMessage5.class, pushNotificationMessage5);
    }

    public static PushNotificationMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationMessage5();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER. The second read inside the class
                // lock stops two racing threads from each storing a different parser.
                MessageParser<PushNotificationMessage5> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushNotificationMessage5.class) {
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
