/*
 * Protobuf-lite message with one field, pushNotificationEvent_, field number 1. The
 * generated-message runtime calls dynamicMethod with an operation to get the schema, new
 * instances, builders, the default instance or the parser. A single default instance is created
 * and registered when the class loads.
 */
package app.lens2;

public final class PushNotificationEnvelope extends GeneratedMessageLite<PushNotificationEnvelope, ModelSpecFactory> {
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static final PushNotificationEnvelope DEFAULT_INSTANCE;
    private static volatile MessageParser<PushNotificationEnvelope> PARSER;
    private PushNotificationEvent3 pushNotificationEvent_;

    static {
        PushNotificationEnvelope instance = new PushNotificationEnvelope();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PushNotificationEnvelope.class, instance);
    }

    public static PushNotificationEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch is on the operation's ordinal. Ordinal 0 returns byte 1 and 1 returns null. 2
        // gives the schema listing the field name, 3 a new message, 4 a builder, 5 the shared
        // default and 6 the parser. Any other ordinal is unsupported.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"pushNotificationEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PushNotificationEnvelope();
            case 4:
                return new ModelSpecFactory(28);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation. The volatile PARSER and the class lock ensure that
                // concurrent callers build a single parser and all receive it.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<PushNotificationEnvelope>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
