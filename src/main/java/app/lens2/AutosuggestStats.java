/*
 * Lite message with three fields: an event base and two long counters. All generic behaviour goes
 * through dynamicMethod, which switches on the ordinal of MethodToInvoke. A single default
 * instance is built and registered while the class loads, and both getDefaultInstance and ordinal
 * 5 hand back that instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class AutosuggestStats extends GeneratedMessageLite<AutosuggestStats, MessageBuilder> {
    /**
     * The field-number constants 1, 2 and 3 follow the order of the names passed to RawMessageInfo
     * in dynamicMethod.
     */
    public static final int AUTOSUGGEST_UPDATED_TIMES_FIELD_NUMBER = 3;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final AutosuggestStats DEFAULT_INSTANCE;
    private static volatile MessageParser<AutosuggestStats> PARSER;
    public static final int STICKER_AUTOSUGGEST_RESULT_COUNT_FIELD_NUMBER = 2;
    private long autosuggestUpdatedTimes_;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private long stickerAutosuggestResultCount_;

    static {
        AutosuggestStats autosuggestStats = new AutosuggestStats();
        DEFAULT_INSTANCE = autosuggestStats;
        GeneratedMessageLite.registerDefaultInstance(AutosuggestStats.class, autosuggestStats);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Message info names the backing fields in field-number order. Reordering this
                // array changes which field each number maps to.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "stickerAutosuggestResultCount_", "autosuggestUpdatedTimes_"});
            case 3:
                return new AutosuggestStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily, and only once. The volatile PARSER is read without
                // a lock and then checked again inside the class lock. Two threads racing here
                // therefore end up sharing one MessageHolder.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AutosuggestStats.class) {
                        MessageParser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            MessageHolder created = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = created;
                            return created;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals above 6 are rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static AutosuggestStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
