/*
 * Message type with one shopKitEventBase_ field, built on GeneratedMessageLite. dynamicMethod maps
 * each MethodToInvoke ordinal to the matching object, drawing on a default instance registered in
 * the static initializer and on a parser made the first time it is asked for.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ShopKitEvent2 extends GeneratedMessageLite<ShopKitEvent2, ByTypeSelector> {
    private static final ShopKitEvent2 DEFAULT_INSTANCE;
    private static volatile MessageParser<ShopKitEvent2> PARSER = null;
    public static final int SHOP_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private DeviceInfoEvent shopKitEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Ordinals 0 to 6 give the byte 1, null, the field layout, a new message, a
        // ByTypeSelector, the default instance and the parser; any other ordinal is unsupported.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"shopKitEventBase_"});
            case 3:
                return new ShopKitEvent2();
            case 4:
                return new ByTypeSelector(28);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once: the volatile field is read without the lock,
                // then read again under the class lock before one is created.
                MessageParser<ShopKitEvent2> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ShopKitEvent2.class) {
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

    public static ShopKitEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Class loading runs this once, so getDefaultInstance returns this same object every time.
        ShopKitEvent2 shopKitEvent2 = new ShopKitEvent2();
        DEFAULT_INSTANCE = shopKitEvent2;
        GeneratedMessageLite.registerDefaultInstance(ShopKitEvent2.class, shopKitEvent2);
    }
}
