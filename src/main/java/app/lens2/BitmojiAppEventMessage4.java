/*
 * A message type with one nested field, bitmojiAppEventBase_, which is field number 1. The static
 * block registers the single DEFAULT_INSTANCE with GeneratedMessageLite. The runtime then asks
 * dynamicMethod for everything else it needs, such as the schema, new instances, builders and the
 * parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEventMessage4 extends GeneratedMessageLite<BitmojiAppEventMessage4, Builder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEventMessage4 DEFAULT_INSTANCE = new BitmojiAppEventMessage4();
    private static volatile MessageParser<BitmojiAppEventMessage4> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEventMessage4.class, DEFAULT_INSTANCE);
    }

    public BitmojiAppEventMessage4() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Each case matches a MethodToInvoke constant by its ordinal, so the meaning of every
        // branch depends on the order of that enum's constants.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema pairs the default instance with an info string and the field names,
                // listed in field order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEventMessage4();
            case 4:
                return new Builder3(12);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking on the volatile PARSER. The field is read once,
                // and then read again under the class lock, so racing threads end up sharing one
                // parser.
                MessageParser<BitmojiAppEventMessage4> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventMessage4.class) {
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

    public static BitmojiAppEventMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
