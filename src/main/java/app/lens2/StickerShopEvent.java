/*
 * Defines a generated message type with six fields: a nested event base (field 1) and five strings
 * for shop session, product, sticker and two friend hashes (fields 2 to 6). The base class queries
 * dynamicMethod by MethodToInvoke ordinal and gets field layout, a new instance, a MessageBuilder,
 * the shared default instance or a lazily built parser. The static block registers the default
 * instance when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StickerShopEvent extends GeneratedMessageLite<StickerShopEvent, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int PRIMARY_FRIEND_HASH_FIELD_NUMBER = 5;
    public static final int PRODUCT_ID_FIELD_NUMBER = 3;
    public static final int SECONDARY_FRIEND_HASH_FIELD_NUMBER = 6;
    public static final int SHOP_SESSION_ID_FIELD_NUMBER = 2;
    public static final int STICKER_ID_FIELD_NUMBER = 4;
    /**
     * Starts null, unlike the string fields, which start empty.
     */
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private String shopSessionId_ = "";
    private String productId_ = "";
    private String stickerId_ = "";
    private String primaryFriendHash_ = "";
    private String secondaryFriendHash_ = "";
    private static final StickerShopEvent DEFAULT_INSTANCE = new StickerShopEvent();
    /**
     * Volatile, so a parser stored under the class lock in dynamicMethod is seen by threads that
     * read it without the lock. Its explicit null runs after DEFAULT_INSTANCE is built, and that
     * construction does not touch it.
     */
    private static volatile MessageParser<StickerShopEvent> PARSER = null;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow field numbers 1 to 6 in order, matching the number constants above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "shopSessionId_", "productId_", "stickerId_", "primaryFriendHash_", "secondaryFriendHash_"});
            case 3:
                return new StickerShopEvent();
            case 4:
                // Each builder starts from the default instance.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<StickerShopEvent> messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                // Double-checked lazy creation of the parser.
                synchronized (StickerShopEvent.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            default:
                // Ordinals beyond 6 are not supported.
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StickerShopEvent.class, DEFAULT_INSTANCE);
    }

    public static StickerShopEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
