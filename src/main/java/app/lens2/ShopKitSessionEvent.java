/*
 * Message with six fields: a nested DeviceInfoEvent base, an int bucket, a first-within-month flag
 * and three long date parts. There is no explicit constructor, so the fields start at null, 0 and
 * false. dynamicMethod dispatches on the ordinal: 0 returns byte 1, 1 null, 2 the field layout, 3
 * a fresh instance, 4 a new ByTypeSelector(21), 5 the default instance and 6 a parser created
 * once. Any other ordinal throws.
 */
package app.lens2;

public final class ShopKitSessionEvent extends GeneratedMessageLite<ShopKitSessionEvent, ByTypeSelector> {
    public static final int DAILY_SESSION_BUCKET_FIELD_NUMBER = 2;
    public static final int DAY_FIELD_NUMBER = 4;
    public static final int IS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 3;
    public static final int MONTH_FIELD_NUMBER = 5;
    public static final int SHOP_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int YEAR_FIELD_NUMBER = 6;
    private static volatile MessageParser<ShopKitSessionEvent> PARSER;
    private static final ShopKitSessionEvent DEFAULT_INSTANCE;
    private int dailySessionBucket_;
    private long day_;
    private boolean isFirstWithinMonth_;
    private long month_;
    /**
     * Null until set; nothing here supplies a default DeviceInfoEvent.
     */
    private DeviceInfoEvent shopKitEventBase_;
    private long year_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ShopKitSessionEvent.class, DEFAULT_INSTANCE = new ShopKitSessionEvent());
    }
    
    public static ShopKitSessionEvent getDefaultInstance() {
        return ShopKitSessionEvent.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                MessageParser parser;
                // Reads the volatile PARSER first and locks only while it is still null, so one
                // MessageHolder is built and then shared.
                if ((parser = ShopKitSessionEvent.PARSER) == null) {
                    synchronized (ShopKitSessionEvent.class) {
                        if ((parser = ShopKitSessionEvent.PARSER) == null) {
                            parser = new MessageHolder<>(ShopKitSessionEvent.DEFAULT_INSTANCE);
                            ShopKitSessionEvent.PARSER = (MessageParser<ShopKitSessionEvent>)parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ShopKitSessionEvent.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ByTypeSelector(21);
            }
            case 3: {
                return new ShopKitSessionEvent();
            }
            case 2: {
                // Names follow field numbers 1 to 6 in order, from shopKitEventBase_ to year_.
                return new RawMessageInfo(ShopKitSessionEvent.DEFAULT_INSTANCE, "", new Object[] { "shopKitEventBase_", "dailySessionBucket_", "isFirstWithinMonth_", "day_", "month_", "year_" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
