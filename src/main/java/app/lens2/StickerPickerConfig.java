package app.lens2;

public final class StickerPickerConfig extends GeneratedMessageLite<StickerPickerConfig, MessageBuilder> {
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int PREVIEW_ICON_STICKER_ID_FIELD_NUMBER = 5;
    public static final int SEARCH_BAR_CONFIGURATION_FIELD_NUMBER = 3;
    public static final int STICKER_PICKER_VIEW_FIELD_NUMBER = 2;
    public static final int TAG_SELECTOR_CONFIGURATION_FIELD_NUMBER = 4;
    private static final StickerPickerConfig DEFAULT_INSTANCE;
    private BitmojiKitEventBase bitmojiKitEventBase_;
    private int searchBarConfiguration_;
    private int stickerPickerView_;
    private int tagSelectorConfiguration_;
    private String previewIconStickerId_ = "";
    private static volatile MessageParser<StickerPickerConfig> PARSER;

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"bitmojiKitEventBase_", "stickerPickerView_", "searchBarConfiguration_", "tagSelectorConfiguration_", "previewIconStickerId_"};
                StickerPickerConfig stickerPickerConfig = DEFAULT_INSTANCE;
                return new RawMessageInfo(stickerPickerConfig, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u000c\u0003\u000c\u0004\u000c\u0005\u0208", objArr);
            case 3:
                return new StickerPickerConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<StickerPickerConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (StickerPickerConfig.class) {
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

    public static StickerPickerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        StickerPickerConfig stickerPickerConfig = new StickerPickerConfig();
        DEFAULT_INSTANCE = stickerPickerConfig;
        GeneratedMessageLite.registerDefaultInstance(StickerPickerConfig.class, stickerPickerConfig);
    }
}
