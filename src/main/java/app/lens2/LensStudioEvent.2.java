package app.lens2;

public final class LensStudioEvent extends GeneratedMessageLite<LensStudioEvent, LensStudioEventBuilder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent> PARSER;
    private static final LensStudioEvent DEFAULT_INSTANCE = new LensStudioEvent();
    private LensStudioEventBase lensStudioEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.z4_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"lensStudioEventBase_"};
                LensStudioEvent instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", fields);
            }
            case 3:
                return new LensStudioEvent();
            case 4:
                return new LensStudioEventBuilder(10);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
