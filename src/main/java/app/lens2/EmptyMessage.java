package app.lens2;

public final class EmptyMessage
        extends GeneratedMessageLite<app.lens2.EmptyMessage, MessageTypeSelector> {

    private static volatile app.lens2.MessageParser<app.lens2.EmptyMessage> PARSER;

    private static final app.lens2.EmptyMessage DEFAULT_INSTANCE;

    static {
        EmptyMessage defaultInstance = new EmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, defaultInstance);
    }

    public static app.lens2.EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final java.lang.Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method,
            java.lang.Object arg,
            java.lang.Object extra) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                app.lens2.EmptyMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0000\u0000", null);
            case 3:
                return new app.lens2.EmptyMessage();
            case 4:
                return new MessageTypeSelector(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                app.lens2.MessageParser<app.lens2.EmptyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new java.lang.UnsupportedOperationException();
        }
    }
}
