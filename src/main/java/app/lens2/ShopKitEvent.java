/*
 * Message type on the GeneratedMessageLite runtime holding one nested DeviceInfoEvent as field 1.
 * Its static block builds and registers the default instance. dynamicMethod hands that instance
 * out for ordinal 5 and uses it to seed the field layout for ordinal 2 and the parser for ordinal
 * 6. Ordinal 3 makes a new empty instance and ordinal 4 a ByTypeSelector.
 */
package app.lens2;

public final class ShopKitEvent extends
        GeneratedMessageLite<ShopKitEvent, ByTypeSelector>
{

    private static final ShopKitEvent DEFAULT_INSTANCE;

    public static final int SHOP_KIT_EVENT_BASE_FIELD_NUMBER = 1;

    private DeviceInfoEvent shopKitEventBase_;

    private static volatile MessageParser<ShopKitEvent> PARSER;

    static {
        final ShopKitEvent defaultInstance = new ShopKitEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShopKitEvent.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(
            final com.belrorix.camerakit.internal.MethodToInvoke method,
            final Object arg0,
            final Object arg1
    ) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                final Object[] objects = new Object[] {"shopKitEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ShopKitEvent();
            case 4:
                return new ByTypeSelector(27);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ShopKitEvent> parser = PARSER;
                // Checked once without the lock and again inside it, so only one MessageHolder is
                // ever stored in PARSER.
                if (parser == null) {
                    synchronized (ShopKitEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }

        // Reached by any ordinal that has no case above.
        throw new UnsupportedOperationException();
    }

    public static ShopKitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
