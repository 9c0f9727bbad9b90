/*
 * Lite protocol-buffer message for a sticker search: a BitmojiAppEventBase plus category, search
 * term, result count, memory in KB and a no-result reason. Its default instance is registered at
 * class load, and dynamicMethod answers the runtime by MethodToInvoke ordinal, building one shared
 * parser lazily.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StickerSearchEvent extends GeneratedMessageLite<StickerSearchEvent, ProtoTypeSelector> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final StickerSearchEvent DEFAULT_INSTANCE;
    public static final int MEMORY_KB_FIELD_NUMBER = 5;
    public static final int NO_RESULT_REASON_FIELD_NUMBER = 6;
    private static volatile MessageParser<StickerSearchEvent> PARSER;
    public static final int STICKER_SEARCH_CATEGORY_FIELD_NUMBER = 2;
    public static final int STICKER_SEARCH_RESULT_COUNT_FIELD_NUMBER = 4;
    public static final int STICKER_SEARCH_TERM_FIELD_NUMBER = 3;
    /**
     * Fields are declared alphabetically; their wire numbers come from the constants above, not
     * from this order.
     */
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private long memoryKb_;
    private int noResultReason_;
    private int stickerSearchCategory_;
    private long stickerSearchResultCount_;
    /**
     * The only string field; it starts empty, so the default instance never carries null.
     */
    private String stickerSearchTerm_ = "";

    static {
        StickerSearchEvent stickerSearchEvent = new StickerSearchEvent();
        DEFAULT_INSTANCE = stickerSearchEvent;
        GeneratedMessageLite.registerDefaultInstance(StickerSearchEvent.class, stickerSearchEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The table follows field-number order 1 to 6: stickerSearchTerm_ is third for
                // number 3, and noResultReason_ is last for number 6.
                Object[] objArr = {"bitmojiAppEventBase_", "stickerSearchCategory_", "stickerSearchTerm_", "stickerSearchResultCount_", "memoryKb_", "noResultReason_"};
                StickerSearchEvent stickerSearchEvent = DEFAULT_INSTANCE;
                return new RawMessageInfo(stickerSearchEvent, "", objArr);
            case 3:
                return new StickerSearchEvent();
            case 4:
                return new ProtoTypeSelector(2);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<StickerSearchEvent> messageParser = PARSER;
                if (messageParser == null) {
                    // Locks on the class object and re-checks, so concurrent first requests share
                    // a single MessageHolder around DEFAULT_INSTANCE.
                    synchronized (StickerSearchEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Ordinals beyond 6 have no handler.
                throw new UnsupportedOperationException();
        }
    }

    public static StickerSearchEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
