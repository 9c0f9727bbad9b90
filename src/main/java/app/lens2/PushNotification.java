/*
 * Message type holding one pushNotificationEvent_ field on top of GeneratedMessageLite. Class
 * loading creates and registers a single default instance. dynamicMethod answers the base class's
 * requests by MethodToInvoke ordinal with that default, a new instance, a builder or a shared
 * parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PushNotification extends GeneratedMessageLite<PushNotification, MessageBuilder> {
    private static final PushNotification DEFAULT_INSTANCE;
    private static volatile MessageParser<PushNotification> PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationEvent3 pushNotificationEvent_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The lone array entry spells the pushNotificationEvent_ field name exactly as it
                // is declared above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotification();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the parser only once. The volatile field is checked without locking,
                // then rechecked while holding the class lock, so racing threads agree on a single
                // MessageHolder.
                MessageParser<PushNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Ordinals past 6 throw UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PushNotification pushNotification = new PushNotification();
        DEFAULT_INSTANCE = pushNotification;
        GeneratedMessageLite.registerDefaultInstance(PushNotification.class, pushNotification);
    }

    public static PushNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
