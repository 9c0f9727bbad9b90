/*
 * Lite protobuf message holding a network type, metered and roaming flags, and a carrier string.
 * The message runtime calls dynamicMethod with an operation selector. By ordinal, the branches
 * return a constant byte, null, the field layout, a fresh instance, a builder, the shared default
 * instance or a parser created on first use. Any other selector throws
 * UnsupportedOperationException.
 */
package app.lens2;

public final class NetworkInfo2 extends GeneratedMessageLite<NetworkInfo2, MessageBuilder> {
    public static final int CARRIER_FIELD_NUMBER = 4;
    private static final NetworkInfo2 DEFAULT_INSTANCE = new NetworkInfo2();
    public static final int IS_METERED_FIELD_NUMBER = 2;
    public static final int IS_ROAMING_FIELD_NUMBER = 3;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 1;
    private static volatile MessageParser<NetworkInfo2> PARSER;
    private String carrier_ = "";
    private FlagMessage isMetered_;
    private FlagMessage isRoaming_;
    private int networkType_;

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke messageType, Object arg0, Object arg1) {
        switch (messageType.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The field names appear in the order of field numbers 1 to 4, matching the
                // *_FIELD_NUMBER constants above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"networkType_", "isMetered_", "isRoaming_", "carrier_"});
            case 3:
                return new NetworkInfo2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once PARSER is
                // set, and the second read under the lock stops two racing threads from each
                // installing a parser.
                MessageParser<NetworkInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser messageHolder = new MessageHolder(DEFAULT_INSTANCE);
                            parser = messageHolder;
                            PARSER = messageHolder;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static NetworkInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        GeneratedMessageLite.registerDefaultInstance(NetworkInfo2.class, DEFAULT_INSTANCE);
    }
}
