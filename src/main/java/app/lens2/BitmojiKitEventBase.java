package app.lens2;

/**
 * The base fields that the Bitmoji kit events share; the events only hand it on, so it declares no fields of its own and keeps what it reads as unknown fields.
 */
public final class BitmojiKitEventBase extends GeneratedMessageLite<BitmojiKitEventBase, MessageBuilder> {
    private static final BitmojiKitEventBase DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiKitEventBase> PARSER;

    public static BitmojiKitEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[]{});
            case 3:
                return new BitmojiKitEventBase();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<BitmojiKitEventBase> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiKitEventBase.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiKitEventBase.class, DEFAULT_INSTANCE = new BitmojiKitEventBase());
    }
}
