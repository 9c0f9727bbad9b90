/*
 * Message class with a single sub-message field, pushNotificationEvent_. dynamicMethod answers the
 * base class's requests, and a static block registers the shared default instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PushNotificationEvent6 extends GeneratedMessageLite<PushNotificationEvent6, ModelSpecFactory> {
    private static volatile MessageParser<PushNotificationEvent6> PARSER;
    private PushNotificationEvent3 pushNotificationEvent_;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static final PushNotificationEvent6 DEFAULT_INSTANCE = new PushNotificationEvent6();

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal mapping: 0 yields byte 1, 1 yields null, 2 builds message info naming the one
        // field, 3 a new empty instance, 4 a ModelSpecFactory, 5 the default instance and 6 the
        // lazily built parser; any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] args = {"pushNotificationEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new PushNotificationEvent6();
            case 4:
                return new ModelSpecFactory(4);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids a second volatile read, and inside the lock PARSER is
                // checked again so that two racing threads cannot each create a parser.
                MessageParser<PushNotificationEvent6> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEvent6.class) {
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

    public static PushNotificationEvent6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PushNotificationEvent6.class, DEFAULT_INSTANCE);
    }
}
