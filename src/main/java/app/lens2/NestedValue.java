package app.lens2;

/**
 * The map value that a config Value can hold; nothing reads its entries, so it declares no fields and keeps what it reads as unknown fields.
 */
public final class NestedValue extends GeneratedMessageLite<NestedValue, MessageBuilder> {
    private static final NestedValue DEFAULT_INSTANCE;
    private static volatile MessageParser<NestedValue> PARSER;

    public static NestedValue getDefaultInstance() {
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
                return new NestedValue();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<NestedValue> parser = PARSER;
                if (parser == null) {
                    synchronized (NestedValue.class) {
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
        GeneratedMessageLite.registerDefaultInstance(NestedValue.class, DEFAULT_INSTANCE = new NestedValue());
    }
}
