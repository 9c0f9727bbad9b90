/*
 * A protobuf-lite style message holding one nested BitmojiKitEventBase field, with its runtime
 * behaviour routed through dynamicMethod by MethodToInvoke ordinal. The static block builds the
 * shared default instance and registers it with GeneratedMessageLite before dispatch can return
 * it.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiKitEvent3 extends GeneratedMessageLite<BitmojiKitEvent3, MessageBuilder> {
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiKitEvent3 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation under ordinal 6 hands other threads a fully
     * built parser.
     */
    private static volatile MessageParser<BitmojiKitEvent3> PARSER;
    private BitmojiKitEventBase bitmojiKitEventBase_;

    static {
        BitmojiKitEvent3 bitmojiKitEvent3 = new BitmojiKitEvent3();
        DEFAULT_INSTANCE = bitmojiKitEvent3;
        GeneratedMessageLite.registerDefaultInstance(BitmojiKitEvent3.class, bitmojiKitEvent3);
    }

    public static BitmojiKitEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object input, Object extra) {
        // Ordinal 0 answers with byte 1, 3 makes a fresh empty message, 4 a builder seeded from
        // the default instance and 5 the default itself; any ordinal past 6 throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new BitmojiKitEvent3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<BitmojiKitEvent3> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiKitEvent3.class) {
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
