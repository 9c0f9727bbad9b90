/*
 * Message type wrapping one push notification event field, answering its framework hooks through
 * dynamicMethod. One default instance is created and registered when the class loads, and it also
 * seeds every builder.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PushNotificationMessage6 extends GeneratedMessageLite<PushNotificationMessage6, MessageBuilder> {
    private static final PushNotificationMessage6 DEFAULT_INSTANCE;
    private static volatile MessageParser<PushNotificationMessage6> PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationEvent3 pushNotificationEvent_;

    static {
        PushNotificationMessage6 pushNotificationMessage6 = new PushNotificationMessage6();
        DEFAULT_INSTANCE = pushNotificationMessage6;
        GeneratedMessageLite.registerDefaultInstance(PushNotificationMessage6.class, pushNotificationMessage6);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke messageType, Object arg0, Object arg1) {
        // Dispatches on the ordinal: 0 returns the byte 1, 1 returns null, 2 the field
        // description, 3 a fresh message, 4 a builder, 5 the default instance and 6 the parser;
        // others throw UnsupportedOperationException.
        switch (messageType.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationMessage6();
            case 4:
                // Each call returns a new MessageBuilder, each started from the shared default
                // instance.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one parser, even
                // when several threads ask at once.
                MessageParser<PushNotificationMessage6> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushNotificationMessage6.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PushNotificationMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
