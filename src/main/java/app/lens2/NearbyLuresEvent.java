package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class NearbyLuresEvent extends GeneratedMessageLite<NearbyLuresEvent, MessageTypeSelector> {
    public static final int ACTIVE_LURE_FIELD_NUMBER = 2;
    public static final int CLOSEST_LURE_FIELD_NUMBER = 3;
    private static final NearbyLuresEvent DEFAULT_INSTANCE;
    public static final int LOCATIONS_FIELD_NUMBER = 1;
    private static volatile MessageParser<NearbyLuresEvent> PARSER;
    private Circle activeLure_;
    private Circle closestLure_;
    private SliceableList<Circle> locations_ = (SliceableList<Circle>) (SliceableList) GrowableList.EMPTY;

    static {
        NearbyLuresEvent nearbyLuresEvent = new NearbyLuresEvent();
        DEFAULT_INSTANCE = nearbyLuresEvent;
        GeneratedMessageLite.registerDefaultInstance(NearbyLuresEvent.class, nearbyLuresEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke messageType, Object arg0, Object arg1) {
        switch (messageType.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u0009\u0003\u0009", new Object[]{"locations_", Circle.class, "activeLure_", "closestLure_"});
            case 3:
                return new NearbyLuresEvent();
            case 4:
                return new MessageTypeSelector(26);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<NearbyLuresEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (NearbyLuresEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static NearbyLuresEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
