/*
 * Message type holding an event base and an integer sticker tag, with all generic behaviour
 * reached through dynamicMethod. A static block creates one default instance and registers it with
 * GeneratedMessageLite when the class loads. getDefaultInstance and several dynamicMethod cases
 * hand out that shared instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiStickerEvent3 extends GeneratedMessageLite<BitmojiStickerEvent3, Builder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiStickerEvent3 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiStickerEvent3> PARSER;
    public static final int STICKER_SUPERTAG_FIELD_NUMBER = 2;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int stickerSupertag_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Dispatches on the operation's ordinal. 0 returns the byte 1 and 1 returns null. 2
        // describes the two fields by name and 3 returns a new empty message. 4 returns a new
        // Builder3, 5 the shared default and 6 the parser. Any other ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "stickerSupertag_"});
            case 3:
                return new BitmojiStickerEvent3();
            case 4:
                return new Builder3(21);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: PARSER is volatile, and the second check inside
                // the lock means only one thread builds the holder, even when several callers
                // race.
                MessageParser<BitmojiStickerEvent3> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiStickerEvent3.class) {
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

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before dynamicMethod or
        // getDefaultInstance can read it.
        BitmojiStickerEvent3 defaultInstance = new BitmojiStickerEvent3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiStickerEvent3.class, defaultInstance);
    }

    public static BitmojiStickerEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
