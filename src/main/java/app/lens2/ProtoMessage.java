package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ModelSpecFactory> {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<ProtoMessage> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ModelSpecFactory(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ProtoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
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
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    public static ProtoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
