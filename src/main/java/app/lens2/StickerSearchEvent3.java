/*
 * Lite protobuf-style message holding a nested BitmojiAppEventBase and three strings: the last
 * shared sticker search, the search sequence and the exit state. As with MediaFailureEvent, all
 * generic behaviour is dispatched through dynamicMethod on the MethodToInvoke ordinal. Unlike that
 * class, its builder is created from DEFAULT_INSTANCE.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StickerSearchEvent3 extends GeneratedMessageLite<StickerSearchEvent3, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int EXIT_STATE_FIELD_NUMBER = 4;
    public static final int LAST_SHARED_STICKER_SEARCH_FIELD_NUMBER = 2;
    private static volatile MessageParser<StickerSearchEvent3> PARSER;
    public static final int STICKER_SEARCH_SEQUENCE_FIELD_NUMBER = 3;
    private static final StickerSearchEvent3 DEFAULT_INSTANCE = new StickerSearchEvent3();
    /**
     * Starts null, while the three string fields start empty.
     */
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private String lastSharedStickerSearch_ = "";
    private String stickerSearchSequence_ = "";
    private String exitState_ = "";

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is
        // registered.
        GeneratedMessageLite.registerDefaultInstance(StickerSearchEvent3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are kept in the same order as field numbers 1 to 4.
                Object[] fieldNames = {"bitmojiAppEventBase_", "lastSharedStickerSearch_", "stickerSearchSequence_", "exitState_"};
                StickerSearchEvent3 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldNames);
            case 3:
                return new StickerSearchEvent3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as MediaFailureEvent: the volatile field is read
                // once outside and once inside the class lock, so only one parser is created and
                // published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StickerSearchEvent3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Ordinals beyond 6 throw UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StickerSearchEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
