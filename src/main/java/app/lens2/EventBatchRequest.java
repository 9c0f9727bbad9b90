package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
import java.util.Objects;

public final class EventBatchRequest extends GeneratedMessageLite<EventBatchRequest, CategoryLabelEventBuilder> {

    public static final int BATCH_EVENTS_FIELD_NUMBER = 1;
    private AnyMessage batchEvents_;
    private static final EventBatchRequest DEFAULT_INSTANCE;
    private static volatile MessageParser<EventBatchRequest> PARSER;

    @Override
    public Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3: {
                return new EventBatchRequest();
            }
            case 4: {
                return new CategoryLabelEventBuilder();
            }
            case 2: {
                Object[] objects = new Object[] {
                        "batchEvents_",
                };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<EventBatchRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatchRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new MessageHolder<EventBatchRequest>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static EventBatchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventBatchRequest getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static CategoryLabelEventBuilder newBuilder() {
        return (CategoryLabelEventBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    static {
        EventBatchRequest defaultInstance = new EventBatchRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventBatchRequest.class, defaultInstance);
    }

    public static void setBatchEvents(EventBatchRequest instance, AnyMessage value) {
        Objects.requireNonNull(instance);
        instance.batchEvents_ = value;

    }

}
