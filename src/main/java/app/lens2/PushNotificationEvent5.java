/*
 * A generated-style message with one field, pushNotificationEvent_, at field number 1. The runtime
 * reaches its schema, new instances, builder, default instance and parser through dynamicMethod,
 * and the static block registers the default instance when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PushNotificationEvent5 extends GeneratedMessageLite<PushNotificationEvent5, ProtoTypeSelector> {
    private static final PushNotificationEvent5 DEFAULT_INSTANCE = new PushNotificationEvent5();
    private static volatile MessageParser<PushNotificationEvent5> PARSER = null;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationEvent3 pushNotificationEvent_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Ordinal 0 returns the byte 1, 1 returns null, 2 the schema, 3 a new message, 4 a
        // builder, 5 the default instance, and 6 the parser. Anything else throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The single field is named by its Java name, pushNotificationEvent_, so renaming
                // the field requires updating this entry too.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationEvent5();
            case 4:
                return new ProtoTypeSelector(16);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily. The second read under the class lock stops two
                // threads from each installing a MessageHolder, and the volatile write publishes
                // it.
                MessageParser<PushNotificationEvent5> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushNotificationEvent5.class) {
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

    public static PushNotificationEvent5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is already assigned here, because its initializer appears earlier in
        // the class.
        GeneratedMessageLite.registerDefaultInstance(PushNotificationEvent5.class, DEFAULT_INSTANCE);
    }
}
