/*
 * Lite message type with one message field, pushNotificationEvent_, at field number 1. The static
 * block registers DEFAULT_INSTANCE. dynamicMethod answers by MethodToInvoke ordinal: 0 gives the
 * byte 1, 1 returns null, 2 describes the field, 3 creates an empty instance, 4 creates a
 * Builder3, 5 returns the default instance and 6 returns the lazily built parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PushNotificationMessage extends
        GeneratedMessageLite<PushNotificationMessage, Builder3> {

    private static volatile MessageParser<PushNotificationMessage> PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static final PushNotificationMessage DEFAULT_INSTANCE = new PushNotificationMessage();
    private PushNotificationEvent3 pushNotificationEvent_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PushNotificationMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"pushNotificationEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new PushNotificationMessage();
            case 4:
                return new Builder3(13);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is built at most once, using double-checked locking on the class; the
                // volatile PARSER makes the stored parser visible to every thread.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any ordinal beyond 6 throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PushNotificationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
