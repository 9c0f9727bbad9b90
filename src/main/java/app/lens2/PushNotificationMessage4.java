/*
 * A generated lite message with one field, pushNotificationEvent_, numbered 1. The static block
 * builds the default instance and registers it with GeneratedMessageLite when the class loads.
 * dynamicMethod dispatches on the ordinal of MethodToInvoke. It returns a constant byte, null, a
 * RawMessageInfo naming the field, a new instance, a new IndexedDefaultHolder, the default
 * instance, or a parser that is created once and then cached. Any other ordinal throws
 * UnsupportedOperationException.
 */
package app.lens2;

public final class PushNotificationMessage4 extends GeneratedMessageLite<PushNotificationMessage4, IndexedDefaultHolder> {
    private static final PushNotificationMessage4 DEFAULT_INSTANCE;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    /**
     * volatile makes a parser published by one thread fully visible to others in the lock-free
     * first read below.
     */
    private static volatile MessageParser<PushNotificationMessage4> PARSER;
    private PushNotificationEvent3 pushNotificationEvent_;

    public static PushNotificationMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PushNotificationMessage4 pushNotificationMessage = new PushNotificationMessage4();
        DEFAULT_INSTANCE = pushNotificationMessage;
        GeneratedMessageLite.registerDefaultInstance(PushNotificationMessage4.class, pushNotificationMessage);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 always answers the byte 1, with no per-instance check.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationMessage4();
            case 4:
                return new IndexedDefaultHolder(25);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the field is read once without the lock and checked
                // again while holding the class lock, so concurrent first calls create only one
                // parser.
                MessageParser<PushNotificationMessage4> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushNotificationMessage4.class) {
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
