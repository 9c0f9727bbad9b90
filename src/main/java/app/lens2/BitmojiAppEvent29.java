/*
 * A generated-style message with one field, bitmojiAppEventBase_, at field number 1. The runtime
 * asks dynamicMethod for its schema, instances, builder and parser. A static block registers the
 * shared default instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent29 extends GeneratedMessageLite<BitmojiAppEvent29, Builder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent29 DEFAULT_INSTANCE = new BitmojiAppEvent29();
    private static volatile MessageParser<BitmojiAppEvent29> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Dispatches on the ordinal. 0 returns 1 as a byte, 1 returns null, 2 returns the schema
        // info, 3 a new empty message, 4 a new builder, 5 the shared default, and 6 the parser.
        // Any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array names the backing field by its Java name, so the field name
                // here and the declared field must stay in step.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent29();
            case 4:
                return new Builder3(15);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy parser creation. PARSER is volatile and is re-read under the class lock, so
                // concurrent first calls end up sharing one MessageHolder.
                MessageParser<BitmojiAppEvent29> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent29.class) {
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

    public static BitmojiAppEvent29 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // This runs after the static field initializers above, so DEFAULT_INSTANCE is already set
        // when it is registered.
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent29.class, DEFAULT_INSTANCE);
    }
}
