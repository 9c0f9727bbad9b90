/*
 * Protobuf-lite style message with three fields, numbered 1 to 3, whose default instance is built
 * and registered once in the static block. dynamicMethod answers each request by the ordinal of
 * MethodToInvoke. It returns the byte 1, null, the field layout, a new instance, a builder, the
 * default instance or the shared parser, and throws for any other ordinal.
 */
package app.lens2;

public final class BannerTapEvent extends GeneratedMessageLite<BannerTapEvent, MessageBuilder> {
    public static final int ACTION_FIELD_NUMBER = 3;
    public static final int BANNER_ID_FIELD_NUMBER = 2;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BannerTapEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<BannerTapEvent> PARSER;
    private String action_ = "";
    private String bannerId_ = "";
    private LensEventMessage lensStudioEventBase_;

    static {
        BannerTapEvent bannerTapEvent = new BannerTapEvent();
        DEFAULT_INSTANCE = bannerTapEvent;
        GeneratedMessageLite.registerDefaultInstance(BannerTapEvent.class, bannerTapEvent);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke platform, Object obj, Object obj2) {
        MessageParser defaultPlatform;
        switch (platform.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names appear in the same order as the field-number constants 1, 2 and
                // 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_", "bannerId_", "action_"});
            case 3:
                return new BannerTapEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<BannerTapEvent> messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                // Double-checked locking. The volatile first read skips the lock once PARSER is
                // set. The re-read under the class lock ensures only one MessageHolder is ever
                // stored, even when two threads both pass the first check.
                synchronized (BannerTapEvent.class) {
                    defaultPlatform = PARSER;
                    if (defaultPlatform == null) {
                        defaultPlatform = new MessageHolder(DEFAULT_INSTANCE);
                        PARSER = defaultPlatform;
                    }
                }
                return defaultPlatform;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BannerTapEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
