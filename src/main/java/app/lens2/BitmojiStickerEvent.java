/*
 * A generated lite protocol-buffer message for a sticker event, holding a nested base event, two
 * string identifiers, two integer fields and a search term. Its reflection hook, dynamicMethod,
 * answers framework requests by the ordinal of the requested operation. The static initializer
 * creates and registers the shared default instance that those requests return or build from.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiStickerEvent extends GeneratedMessageLite<BitmojiStickerEvent, MessageBuilder> {
    /**
     * These are wire field numbers and do not follow declaration order: the supertag is field 5
     * and the search term is field 6.
     */
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiStickerEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiStickerEvent> PARSER;
    public static final int STICKER_ID_FIELD_NUMBER = 2;
    public static final int STICKER_SEARCH_CATEGORY_FIELD_NUMBER = 4;
    public static final int STICKER_SEARCH_TERM_FIELD_NUMBER = 6;
    public static final int STICKER_SUPERTAG_FIELD_NUMBER = 5;
    public static final int TEMPLATE_ID_FIELD_NUMBER = 3;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int stickerSearchCategory_;
    private int stickerSupertag_;
    /**
     * String fields default to non-null values, so readers never see null for an unset string.
     */
    private String stickerId_ = "";
    private String templateId_ = "";
    private String stickerSearchTerm_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType, Object arg0, Object arg1) {
        switch (methodType.ordinal()) {
            // Ordinal 0 always reports the constant byte 1, and ordinal 1 does nothing and returns
            // null.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array names the backing fields that the framework binds by
                // reflection, so each entry must match a declared field name.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "stickerId_", "templateId_", "stickerSearchCategory_", "stickerSupertag_", "stickerSearchTerm_"});
            case 3:
                return new BitmojiStickerEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile read skips the lock once the parser
                // exists, and the second read inside the lock ensures that only one parser is
                // created when threads race.
                MessageParser<BitmojiStickerEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiStickerEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any operation ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance must exist and be registered before dynamicMethod can return it or
        // build a builder or parser from it.
        BitmojiStickerEvent bitmojiStickerEvent = new BitmojiStickerEvent();
        DEFAULT_INSTANCE = bitmojiStickerEvent;
        GeneratedMessageLite.registerDefaultInstance(BitmojiStickerEvent.class, bitmojiStickerEvent);
    }

    public static BitmojiStickerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
