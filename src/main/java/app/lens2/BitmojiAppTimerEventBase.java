package app.lens2;

/**
 * The base fields that the Bitmoji app timer events share; the events only hand it on, so it declares no fields of its own and keeps what it reads as unknown fields.
 */
public final class BitmojiAppTimerEventBase extends GeneratedMessageLite<BitmojiAppTimerEventBase, MessageBuilder> {
    private static final BitmojiAppTimerEventBase DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppTimerEventBase> PARSER;

    public static BitmojiAppTimerEventBase getDefaultInstance() {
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
                return new BitmojiAppTimerEventBase();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<BitmojiAppTimerEventBase> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppTimerEventBase.class) {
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
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppTimerEventBase.class, DEFAULT_INSTANCE = new BitmojiAppTimerEventBase());
    }
}
