package app.lens2;

public final class GeoLocation extends GeneratedMessageLite<GeoLocation, Builder3> {
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double latitude_;
    private double longitude_;
    private static final GeoLocation DEFAULT_INSTANCE = new GeoLocation();
    private static volatile MessageParser<GeoLocation> PARSER;

    public static GeoLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000", new Object[]{"latitude_", "longitude_"});
            case 3:
                return new GeoLocation();
            case 4:
                return new Builder3(25);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<GeoLocation> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GeoLocation.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(GeoLocation.class, DEFAULT_INSTANCE);
    }
}
