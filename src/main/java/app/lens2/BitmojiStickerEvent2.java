/*
 * Lite protocol-buffer message for a sticker event, carrying a base event, a sticker id, and share
 * and search categories. The runtime drives it through dynamicMethod, which by selector returns
 * schema info, a new instance, a MessageTypeSelector, the registered default instance, or a parser
 * built once and shared.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiStickerEvent2 extends GeneratedMessageLite<BitmojiStickerEvent2, MessageTypeSelector> {
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiStickerEvent2 DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in dynamicMethod hands other threads a fully built
     * parser.
     */
    private static volatile MessageParser<BitmojiStickerEvent2> PARSER = null;
    public static final int SEARCH_CATEGORY_FIELD_NUMBER = 5;
    public static final int SHARE_CATEGORY_FIELD_NUMBER = 4;
    public static final int STICKER_ID_FIELD_NUMBER = 3;
    private BitmojiKitEventBase bitmojiKitEventBase_;
    private int searchCategory_;
    private int shareCategory_;
    private String stickerId_ = "";

    static {
        BitmojiStickerEvent2 defaultInstance = new BitmojiStickerEvent2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiStickerEvent2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        // Branches on the selector's ordinal, so the order of the MethodToInvoke constants decides
        // each case; any ordinal past 6 throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names passed with the default instance to build the schema info.
                Object[] objArr = {"", "stickerId_", "shareCategory_", "searchCategory_"};
                BitmojiStickerEvent2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(
                        defaultInstance, "", objArr);
            case 3:
                return new BitmojiStickerEvent2();
            case 4:
                return new MessageTypeSelector(22);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<BitmojiStickerEvent2> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiStickerEvent2.class) {
                        // Re-read under the class lock so that threads which both passed the first
                        // null check still create only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiStickerEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
