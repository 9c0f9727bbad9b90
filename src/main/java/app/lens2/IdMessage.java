package app.lens2;

import java.util.Objects;

public final class IdMessage extends GeneratedMessageLite<IdMessage, DefaultInstanceBuilder> {
    public static final int ID_FIELD_NUMBER = 1;
    private static final IdMessage DEFAULT_INSTANCE = new IdMessage();
    private static volatile MessageParser<IdMessage> PARSER;
    private String id_ = "";

    public static void setId(IdMessage message, String id_) {
        Objects.requireNonNull(id_);
        message.id_ = id_;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method,
                                Object arg0,
                                Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[]{"id_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", fields);
            case 3:
                return new IdMessage();
            case 4:
                return new DefaultInstanceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(IdMessage.class) {
                        MessageParser current = PARSER;
                        if (current != null) {
                            parser = current;
                        } else {
                            parser = new MessageHolder<IdMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static IdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdMessage getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IdMessage.class, DEFAULT_INSTANCE);
    }
}
