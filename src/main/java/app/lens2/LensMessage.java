/*
 * Generated lite message type with five fields, whose runtime behavior comes from dynamicMethod:
 * callers such as MessageInfoFactory invoke it with a MethodToInvoke value, and each ordinal
 * returns one piece of the message machinery. A static initializer creates the single default
 * instance and registers it with GeneratedMessageLite.
 */
package app.lens2;

public final class LensMessage extends GeneratedMessageLite<LensMessage, ProtoTypeSelector> {
    private BitmojiAppTimerEventBase bitmojiAppTimerEventBase_;
    private int cacheState_;
    private int stickerFormat_;
    private int stickerScale_;
    /**
     * Numbers 1 to 5 follow the order of the field names listed in the message info that
     * dynamicMethod builds.
     */
    public static final int BITMOJI_APP_TIMER_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int SHARE_ATTRIBUTION_FIELD_NUMBER = 2;
    public static final int STICKER_FORMAT_FIELD_NUMBER = 3;
    public static final int STICKER_SCALE_FIELD_NUMBER = 4;
    public static final int CACHE_STATE_FIELD_NUMBER = 5;
    private static final LensMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<LensMessage> PARSER;
    private String shareAttribution_ = "";

    static {
        LensMessage lensMessage = new LensMessage();
        DEFAULT_INSTANCE = lensMessage;
        GeneratedMessageLite.registerDefaultInstance(LensMessage.class, lensMessage);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke invocation, Object obj, Object obj2) {
        switch (invocation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppTimerEventBase_", "shareAttribution_", "stickerFormat_", "stickerScale_", "cacheState_"});
            case 3:
                return new LensMessage();
            case 4:
                return new ProtoTypeSelector(12);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation on the volatile PARSER: the unlocked read skips the lock
                // once it is set, and the recheck under the class lock ensures only one
                // MessageHolder is published.
                MessageParser<LensMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal other than 0 to 6 is rejected here.
                throw new UnsupportedOperationException();
        }
    }

    public static LensMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
