/*
 * Generated-style message with a nested event base, an int event type and a string id.
 * dynamicMethod is the single dispatch point through which the base class gets, by ordinal, a new
 * instance, a builder, the default instance, the field layout or the parser. The static block sets
 * DEFAULT_INSTANCE before anything else can run, so every case that returns or wraps it sees a
 * non-null value.
 */
package app.lens2;

public final class NotificationEvent extends GeneratedMessageLite<NotificationEvent, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 3;
    public static final int NOTIFICATION_EVENT_TYPE_FIELD_NUMBER = 2;
    private static final NotificationEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<NotificationEvent> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int notificationEventType_;
    private String notificationId_ = "";

    public static NotificationEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        MessageParser<NotificationEvent> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitmojiAppEventBase_", "notificationEventType_", "notificationId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NotificationEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy setup: the volatile field is read once without locking, then
                // checked again under the class lock, so at most one parser is created and
                // published.
                MessageParser<NotificationEvent> current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (NotificationEvent.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The instance is registered with the base class right after creation, so lookups by class
        // return the same object that getDefaultInstance returns.
        NotificationEvent instance = new NotificationEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NotificationEvent.class, instance);
    }
}
