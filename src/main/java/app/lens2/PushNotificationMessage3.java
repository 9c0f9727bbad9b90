/*
 * A lite protocol message with one field, pushNotificationEvent_, numbered 1. dynamicMethod
 * dispatches on the MethodToInvoke ordinal. Cases 0 and 1 return byte 1 and null, case 2 returns
 * the field layout, cases 3 and 4 return a new message and a builder, case 5 returns the default
 * instance and case 6 returns the shared parser. Any other ordinal throws
 * UnsupportedOperationException.
 */
package app.lens2;

public final class PushNotificationMessage3 extends GeneratedMessageLite<PushNotificationMessage3, MessageBuilder> {
    private static final PushNotificationMessage3 DEFAULT_INSTANCE = new PushNotificationMessage3();
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser<PushNotificationMessage3> PARSER;
    private PushNotificationEvent3 pushNotificationEvent_;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE exists before it is
        // registered.
        GeneratedMessageLite.registerDefaultInstance(PushNotificationMessage3.class, PushNotificationMessage3.DEFAULT_INSTANCE);
    }

    public PushNotificationMessage3() {
        super();
    }
    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Lists the field by its Java name, which matches the declared field.
                Object[] fieldNames = {"pushNotificationEvent_"};
                return new RawMessageInfo(PushNotificationMessage3.DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3: {
                return new PushNotificationMessage3();
            }
            case 4: {
                // The builder is created around DEFAULT_INSTANCE.
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return PushNotificationMessage3.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<PushNotificationMessage3> parser = PushNotificationMessage3.PARSER;
                // PARSER is volatile, so the unlocked read sees a fully published parser; the
                // recheck under the class lock makes only one thread create it.
                if(parser == null) {
                    synchronized(PushNotificationMessage3.class) {
                        parser = PushNotificationMessage3.PARSER;
                        if(parser == null) {
                            parser = new MessageHolder<>(PushNotificationMessage3.DEFAULT_INSTANCE);
                            PushNotificationMessage3.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static PushNotificationMessage3 getDefaultInstance() {
        return PushNotificationMessage3.DEFAULT_INSTANCE;
    }
}
