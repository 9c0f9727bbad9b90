package app.lens2;

public final class ModelWeights extends GeneratedMessageLite<ModelWeights, MessageBuilder> {
    public static final int MEASUREMENTWEIGHTS_FIELD_NUMBER = 1;
    private static volatile MessageParser<ModelWeights> PARSER;
    public static final int RECURSIVEWEIGHTS_FIELD_NUMBER = 2;
    private static final ModelWeights DEFAULT_INSTANCE = new ModelWeights();
    private int measurementWeightsMemoizedSerializedSize = -1;
    private int recursiveWeightsMemoizedSerializedSize = -1;
    private DoubleProvider measurementWeights_ = DoubleArrayStore.EMPTY;
    private DoubleProvider recursiveWeights_ = DoubleArrayStore.EMPTY;

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"measurementWeights_", "recursiveWeights_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u0023\u0002\u0023", fields);
            }
            case 3:
                return new ModelWeights();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser<ModelWeights> parser = PARSER;
                if (parser == null) {
                    synchronized (ModelWeights.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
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

    public static ModelWeights getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ModelWeights.class, DEFAULT_INSTANCE);
    }
}
