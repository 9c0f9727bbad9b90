package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class EmptyProtoMessage3 extends GeneratedMessageLite<EmptyProtoMessage3, Builder3> {
    private static final EmptyProtoMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser<EmptyProtoMessage3> PARSER;

    // Operations are dispatched by their ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new EmptyProtoMessage3();
            case 4:
                return new Builder3(9);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 6:
                MessageParser<EmptyProtoMessage3> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyProtoMessage3.class) {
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

    public static EmptyProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        EmptyProtoMessage3 emptyMessage = new EmptyProtoMessage3();
        DEFAULT_INSTANCE = emptyMessage;
        GeneratedMessageLite.registerDefaultInstance(EmptyProtoMessage3.class, emptyMessage);
    }

    public static EmptyProtoMessage3 getDefaultInstanceLite() {
        return DEFAULT_INSTANCE;
    }
}
