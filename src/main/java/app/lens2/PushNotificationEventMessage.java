/*
 * A protobuf-lite message with one message-typed field, pushNotificationEvent_, under tag 1. The
 * runtime drives it through dynamicMethod, which answers by ordinal: a byte 1, null, schema info
 * naming the field, a new instance, an IndexedDefaultHolder as its builder, the shared default
 * instance, or the lazily created parser. The static block registers the default instance when the
 * class loads, so ordinal 5 and the parser always see a built instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PushNotificationEventMessage extends GeneratedMessageLite<PushNotificationEventMessage, IndexedDefaultHolder> {

    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;

    private static final PushNotificationEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<PushNotificationEventMessage> PARSER;
    /**
     * Starts null, unlike a string field, which would start empty.
     */
    private PushNotificationEvent3 pushNotificationEvent_;

    static {
        PushNotificationEventMessage defaultInstance = new PushNotificationEventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PushNotificationEventMessage.class, defaultInstance);
    }

    public PushNotificationEventMessage() {
    }

    public static PushNotificationEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "pushNotificationEvent_",
                };
                String info =
                        "";
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new PushNotificationEventMessage();
            }
            case 4: {
                // The builder is an IndexedDefaultHolder created with 20 and is not seeded with
                // DEFAULT_INSTANCE.
                return new IndexedDefaultHolder(20);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create a single parser.
                MessageParser<PushNotificationEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new MessageHolder<PushNotificationEventMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
