/*
 * Message class with one sub-message field whose behaviour is dispatched through dynamicMethod.
 * Its shared default instance is registered with the base class when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent31 extends GeneratedMessageLite<BitmojiAppEvent31, ModelSpecFactory> {
    private static volatile MessageParser<BitmojiAppEvent31> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent31 DEFAULT_INSTANCE = new BitmojiAppEvent31();

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Each ordinal gets a fixed answer: 0 a byte 1, 1 null, 2 the field-name table, 3 a fresh
        // instance, 4 a ModelSpecFactory, 5 the default instance and 6 the shared parser; any
        // other ordinal throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] args = {"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new BitmojiAppEvent31();
            case 4:
                return new ModelSpecFactory(19);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile and is reread under the class lock,
                // so concurrent first calls build and publish only one MessageHolder.
                MessageParser<BitmojiAppEvent31> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent31.class) {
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

    public static BitmojiAppEvent31 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent31.class, DEFAULT_INSTANCE);
    }
}
