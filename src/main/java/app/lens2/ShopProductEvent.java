/*
 * Protobuf-lite message with an event base submessage as field 1, a shop session id string as
 * field 2 and a product id string as field 3, with both strings starting empty. dynamicMethod
 * answers each runtime request by ordinal with a new instance, a builder built with selector 2,
 * the field layout, the shared default or a parser made once on first request. The static block
 * creates and registers the default instance at class load.
 */
package app.lens2;

public final class ShopProductEvent extends GeneratedMessageLite<ShopProductEvent, MessageTypeSelector> {
    private static final ShopProductEvent DEFAULT_INSTANCE;
    /**
     * Has no initializer, yet as a static field it still starts null and is filled on the first
     * parser request.
     */
    private static volatile MessageParser<ShopProductEvent> PARSER;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int PRODUCT_ID_FIELD_NUMBER = 3;
    public static final int SHOP_SESSION_ID_FIELD_NUMBER = 2;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private String shopSessionId_ = "";
    private String productId_ = "";

    public ShopProductEvent() {
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Case numbers follow the method-kind enum's ordinals, so that enum's order must not
        // change.
        switch (methodToInvoke.ordinal()) {
            // new mutable instance
            case 3:
                return new ShopProductEvent();
            // new builder
            case 4:
                return new MessageTypeSelector(2);
            // build message info
            case 2:
                // Names run in field-number order 1, 2, 3 and must match the field declarations,
                // since the runtime finds the fields by these strings.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "shopSessionId_", "productId_"});
            // default instance
            case 5:
                return DEFAULT_INSTANCE;
            // parser
            case 6:
                MessageParser<ShopProductEvent> messageParser = PARSER;
                // The unlocked read is the fast path; the second read under the class lock keeps
                // two racing first calls from building two parsers.
                if (messageParser == null) {
                    synchronized (ShopProductEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // memoized "is initialized" getter
            case 0:
                // Always 1, so the message counts as initialized without checking the submessage
                // or strings.
                return (byte) 1;
            // memoized "is initialized" setter
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ShopProductEvent shopProductEvent = new ShopProductEvent();
        DEFAULT_INSTANCE = shopProductEvent;
        GeneratedMessageLite.registerDefaultInstance(ShopProductEvent.class, shopProductEvent);
    }

    public static ShopProductEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
