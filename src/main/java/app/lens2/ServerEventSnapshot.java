package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ServerEventSnapshot extends GeneratedMessageLite<ServerEventSnapshot, ConfigBuilder2> {
    private static final ServerEventSnapshot DEFAULT_INSTANCE = new ServerEventSnapshot();
    public static final int MAX_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 3;
    private static volatile MessageParser<ServerEventSnapshot> PARSER = null;
    public static final int SERVER_ALL_UPDATE_EVENTS_FIELD_NUMBER = 2;
    public static final int SERVER_EVENTS_FIELD_NUMBER = 4;
    public static final int SERVER_UPLOAD_TS_FIELD_NUMBER = 1;
    private long maxSequenceIdOnInstance_;
    private double serverUploadTs_;
    private SliceableList<LensEvent5> serverAllUpdateEvents_ = (SliceableList<LensEvent5>) (SliceableList) GrowableList.EMPTY;
    private SliceableList<ServerEvent> serverEvents_ = (SliceableList<ServerEvent>) (SliceableList) serverAllUpdateEvents_;

    public static ServerEventSnapshot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder2 newBuilder() {
        return (ConfigBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ServerEventSnapshot.class, DEFAULT_INSTANCE);
    }

    public static void addAllServerEvents(ServerEventSnapshot serverEventSnapshot, Iterable iterable) {
        SliceableList events = serverEventSnapshot.serverEvents_;
        if (!((AbstractList2) serverEventSnapshot.serverEvents_).isMutable) {
            serverEventSnapshot.serverEvents_ = GeneratedMessageLite.mutableCopy(events);
        }
        GeneratedMessageLite.addAll(iterable, serverEventSnapshot.serverEvents_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0000\u0002\u001b\u0003\u0002\u0004\u001b", new Object[]{"serverUploadTs_", "serverAllUpdateEvents_", LensEvent5.class, "maxSequenceIdOnInstance_", "serverEvents_", ServerEvent.class});
            case 3:
                return new ServerEventSnapshot();
            case 4:
                return new ConfigBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ServerEventSnapshot.class) {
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
}
