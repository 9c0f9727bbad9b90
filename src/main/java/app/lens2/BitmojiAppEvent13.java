/*
 * Message class built on GeneratedMessageLite with a single nested field, bitmojiAppEventBase_.
 * The base class calls dynamicMethod, which selects an operation by the ordinal of MethodToInvoke.
 * Operations 3 and 4 create instances and builders, 5 returns the registered default, and 6
 * returns a parser created once.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class BitmojiAppEvent13 extends GeneratedMessageLite<BitmojiAppEvent13, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent13 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEvent13> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    static {
        BitmojiAppEvent13 instance = new BitmojiAppEvent13();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent13.class, instance);
    }

    public static BitmojiAppEvent13 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke operation, final Object arg0, final Object arg1) {
        // Ordinal 0 returns byte 1 and ordinal 1 returns null; ordinals 3, 4 and 5 create fresh
        // objects or return the shared default.
        switch (operation.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // The field-name array has to match the declared field bitmojiAppEventBase_
                // exactly.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent13();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the read repeated under the lock keeps racing threads from
                // creating two.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent13.class) {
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
}
