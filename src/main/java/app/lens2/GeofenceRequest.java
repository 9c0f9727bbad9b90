package app.lens2;

/**
 * One entry of the marker settings' metadata list; nothing reads its fields, so it declares none and keeps what it reads as unknown fields.
 */
public final class GeofenceRequest extends GeneratedMessageLite<GeofenceRequest, ByTypeSelector> {
    private static final GeofenceRequest DEFAULT_INSTANCE;
    private static volatile MessageParser<GeofenceRequest> PARSER;

    public static GeofenceRequest getDefaultInstance() {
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
                return new GeofenceRequest();
            case 4:
                return new ByTypeSelector(16);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<GeofenceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GeofenceRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GeofenceRequest.class, DEFAULT_INSTANCE = new GeofenceRequest());
    }
}
