/*
 * A message with one field, bitmojiAppEventBase_, of type BitmojiAppEventBase. Its dynamicMethod
 * answers the generic message runtime according to a MethodToInvoke ordinal. Depending on the
 * ordinal it returns a new empty instance, a builder over the default instance, the shared default
 * instance, field info naming bitmojiAppEventBase_, or a parser that is built on first use and
 * then kept.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEventMessage6 extends GeneratedMessageLite<BitmojiAppEventMessage6, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEventMessage6 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEventMessage6> PARSER;
    /**
     * Stays null until set. The runtime finds this field by the name string in dynamicMethod's
     * field array, so renaming it means changing that string too.
     */
    private BitmojiAppEventBase bitmojiAppEventBase_;

    public static BitmojiAppEventMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Each MethodToInvoke ordinal selects one answer, and any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new BitmojiAppEventMessage6();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile and is read again under the class lock, so concurrent first
                // calls build only one parser. The local copy saves a second volatile read once
                // the parser exists.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventMessage6.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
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

    static {
        // DEFAULT_INSTANCE is assigned before registration, so getDefaultInstance and the registry
        // hand out the same object.
        BitmojiAppEventMessage6 defaultInstance = new BitmojiAppEventMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEventMessage6.class, defaultInstance);
    }
}
