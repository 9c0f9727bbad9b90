/*
 * Protobuf-lite message with a single field, pushNotificationEvent_, as field number 1. The
 * runtime reaches the message through dynamicMethod, which returns the schema, new instances,
 * builders, the shared default or the parser depending on the requested operation. The class
 * registers its default instance when it loads.
 */
package app.lens2;

public final class PushNotificationMessage7 extends GeneratedMessageLite<PushNotificationMessage7, MessageBuilder> {
    private static final PushNotificationMessage7 DEFAULT_INSTANCE = new PushNotificationMessage7();
    private static volatile MessageParser<PushNotificationMessage7> PARSER = null;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationEvent3 pushNotificationEvent_;

    static {
        // Registers the shared default so the protobuf-lite runtime can look it up by class.
        GeneratedMessageLite.registerDefaultInstance(PushNotificationMessage7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the operation's ordinal: 0 reports initialized state as 1 and 1 returns
        // null. 2 supplies the schema, 3 a new instance, 4 a builder, 5 the shared default and 6
        // the parser. Any other ordinal throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationMessage7();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so only one parser is created
                // even if several threads ask at once.
                MessageParser<PushNotificationMessage7> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationMessage7.class) {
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

    public static PushNotificationMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
