/*
 * Lite protobuf message for a sticker event that carries a nested event base, a sticker id string,
 * an impression category code, a row size and a programmed-order string. The static block
 * registers the single default instance when the class loads. After that, the runtime does
 * everything through dynamicMethod, picking the operation by ordinal: field metadata, fresh
 * instances, builders, the default instance, or one parser shared by all threads.
 */
package app.lens2;

public final class BitmojiStickerEvent4 extends GeneratedMessageLite<BitmojiStickerEvent4, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiStickerEvent4 DEFAULT_INSTANCE = new BitmojiStickerEvent4();
    public static final int IMPRESSION_CATEGORY_FIELD_NUMBER = 3;
    private static volatile MessageParser<BitmojiStickerEvent4> PARSER = null;
    public static final int PROGRAMMED_ORDER_INDICES_FIELD_NUMBER = 5;
    public static final int ROW_SIZE_FIELD_NUMBER = 4;
    public static final int STICKER_IDS_FIELD_NUMBER = 2;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int impressionCategory_;
    private long rowSize_;
    private String stickerIds_ = "";
    private String programmedOrderIndices_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiStickerEvent4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg, Object extra) {
        MessageParser<BitmojiStickerEvent4> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names run in field-number order, 1 through 5, so they must stay aligned with
                // the constants above whenever a field is added or moved.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "stickerIds_", "impressionCategory_", "rowSize_", "programmedOrderIndices_"});
            case 3:
                return new BitmojiStickerEvent4();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking: the volatile read skips the lock once a parser
                // exists, and the second read inside the lock stops two racing threads from
                // creating different parsers.
                MessageParser<BitmojiStickerEvent4> currentParser = PARSER;
                if (currentParser != null) {
                    return currentParser;
                }
                synchronized (BitmojiStickerEvent4.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiStickerEvent4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
