/*
 * Message type with a nested bitmojiAppEventBase_ at number 1 and an int stickerSearchCategory_ at
 * number 2. dynamicMethod picks its answer by MethodToInvoke ordinal, from byte 1 at ordinal 0 up
 * to the shared parser at 6, and throws for any other ordinal. A default instance is registered at
 * class load.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StickerSearchEvent2 extends GeneratedMessageLite<StickerSearchEvent2, MessageBuilder> {
    private static final StickerSearchEvent2 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    public static final int STICKER_SEARCH_CATEGORY_FIELD_NUMBER = 2;
    private int stickerSearchCategory_;
    private static volatile MessageParser<StickerSearchEvent2> PARSER;

    /**
     * Sets nothing, so a new instance holds null for the nested field and 0 for the category.
     */
    public StickerSearchEvent2() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                    return (byte) 1;
                }
            case 1: {
                    return null;
                }
            case 2: {
                    // Order matches the field numbers: index 0 holds number 1 and index 1 holds
                    // number 2.
                    Object[] fields = new Object[2];
                    fields[0] = "bitmojiAppEventBase_";
                    fields[1] = "stickerSearchCategory_";
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
                }
            case 3: {
                    return new StickerSearchEvent2();
                }
            case 4: {
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
            case 5: {
                    return DEFAULT_INSTANCE;
                }
            case 6: {
                    // PARSER is volatile; the unlocked read skips the lock once the parser exists,
                    // and the locked re-read prevents a duplicate.
                    MessageParser parser = StickerSearchEvent2.PARSER;
                    if (parser == null) {
                        synchronized (StickerSearchEvent2.class) {
                            parser = StickerSearchEvent2.PARSER;
                            if (parser == null) {
                                parser = new MessageHolder<>(StickerSearchEvent2.DEFAULT_INSTANCE);
                                StickerSearchEvent2.PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
            default: {
                    throw new UnsupportedOperationException();
                }
        }
    }

    public static StickerSearchEvent2 getDefaultInstance() {
        return StickerSearchEvent2.DEFAULT_INSTANCE;
    }

    static {
        StickerSearchEvent2 instance = new StickerSearchEvent2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StickerSearchEvent2.class, instance);
    }
}
