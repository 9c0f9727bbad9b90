/*
 * Protobuf-lite style wrapper around a single nested PushNotificationEvent3 message, field number
 * 1, which stays null until set. The default instance is created and registered once at class
 * load. dynamicMethod returns a layout naming only that field, a Builder3(16) builder, the default
 * instance or a parser created once.
 */
package app.lens2;

public final class PushNotificationEvent2 extends GeneratedMessageLite<PushNotificationEvent2, Builder3> {
    private static final PushNotificationEvent2 DEFAULT_INSTANCE;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser<PushNotificationEvent2> PARSER;
    /**
     * Holds the only field. It is null on the default instance because the static block assigns
     * nothing to it.
     */
    private PushNotificationEvent3 pushNotificationEvent_;

    static {
        PushNotificationEvent2 bannerImpressionEvent = new PushNotificationEvent2();
        DEFAULT_INSTANCE = bannerImpressionEvent;
        GeneratedMessageLite.registerDefaultInstance(PushNotificationEvent2.class, bannerImpressionEvent);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        MessageParser<PushNotificationEvent2> current;
        Object obj3;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationEvent2();
            case 4:
                return new Builder3(16);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<PushNotificationEvent2> messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                Class<PushNotificationEvent2> cls = PushNotificationEvent2.class;
                // The locked re-read means at most one MessageHolder is ever assigned to PARSER,
                // however many threads reach this point at once.
                synchronized (cls) {
                    current = PARSER;
                    obj3 = current;
                    if (current == null) {
                        MessageParser<PushNotificationEvent2> messageParser2 = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = messageParser2;
                        obj3 = messageParser2;
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PushNotificationEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
