package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class Circle extends GeneratedMessageLite<Circle, ProtoTypeSelector> {
    public static final int CENTER_FIELD_NUMBER = 2;
    private static final Circle DEFAULT_INSTANCE = new Circle();
    private static volatile MessageParser<Circle> PARSER = null;
    public static final int RADIUS_FIELD_NUMBER = 1;
    private GeoLocation center_;
    private double radius_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Circle.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0009", new Object[]{"radius_", "center_"});
            case 3:
                return new Circle();
            case 4:
                return new ProtoTypeSelector(13);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<Circle> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Circle.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Circle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
