package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class EventBatch extends GeneratedMessageLite<EventBatch, LensSessionRequest> {
    public static final int EVENTS_FIELD_NUMBER = 1;
    public static final int EXTENSION_EVENT_BASE_FIELD_NUMBER = 2;
    private static final EventBatch DEFAULT_INSTANCE;
    private static volatile MessageParser<EventBatch> PARSER;
    private ExtensionDetails extensionEventBase_;
    private SliceableList<ServerEvent> events_ = (SliceableList<ServerEvent>) (SliceableList) GrowableList.EMPTY;

    static {
        EventBatch messageLite = new EventBatch();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(EventBatch.class, messageLite);
    }

    public static void addAllEvents(EventBatch eventBatch, Iterable iterable) {
        SliceableList<ServerEvent> sliceableList = eventBatch.events_;
        if (!((AbstractList2) sliceableList).isMutable) {
            eventBatch.events_ = GeneratedMessageLite.mutableCopy(sliceableList);
        }
        GeneratedMessageLite.addAll(iterable, eventBatch.events_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new EventBatch();
            case 4:
                return new LensSessionRequest();
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0009", new Object[]{"events_", ServerEvent.class, "extensionEventBase_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<EventBatch> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EventBatch.class) {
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

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventBatch defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensSessionRequest newBuilder() {
        return (LensSessionRequest) DEFAULT_INSTANCE.createBuilder();
    }
}
