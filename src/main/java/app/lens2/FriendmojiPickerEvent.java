/*
 * Lite message with five fields: a nested base event, two int-backed fields for the picker action
 * and picker type, and two long counters for friend count and friend index. When the class loads,
 * a shared default instance is built and registered. dynamicMethod switches on the ordinal of the
 * requested operation and returns the message info, a new instance, a builder, the default
 * instance or a parser. The parser is made once and cached.
 */
package app.lens2;

public final class FriendmojiPickerEvent extends GeneratedMessageLite<FriendmojiPickerEvent, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Field numbers 1 to 5 follow the field-name order given to RawMessageInfo: base=1, action=2,
     * type=3, count=4, index=5.
     */
    public static final int FRIENDMOJI_FRIEND_PICKER_ACTION_FIELD_NUMBER = 2;
    public static final int FRIEND_COUNT_FIELD_NUMBER = 4;
    public static final int FRIEND_INDEX_FIELD_NUMBER = 5;
    public static final int FRIEND_PICKER_TYPE_FIELD_NUMBER = 3;
    private static final FriendmojiPickerEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<FriendmojiPickerEvent> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    /**
     * Both counters are longs, so values beyond the int range, such as 3,000,000,000, are kept
     * intact.
     */
    private long friendCount_;
    private long friendIndex_;
    private int friendPickerType_;
    private int friendmojiFriendPickerAction_;

    static {
        FriendmojiPickerEvent defaultInstance = new FriendmojiPickerEvent();
        DEFAULT_INSTANCE = defaultInstance;
        // This must run before any dynamicMethod call, because every branch that returns a
        // default, builder or parser reads DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(FriendmojiPickerEvent.class, defaultInstance);
    }

    public static FriendmojiPickerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.lens2.GeneratedMessageLite
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // The order of the names is the order of the fields in the message info. Reordering
            // this array without also changing the info string would pair names with the wrong
            // entries.
            Object[] objArr = {"bitmojiAppEventBase_", "friendmojiFriendPickerAction_", "friendPickerType_", "friendCount_", "friendIndex_"};
            FriendmojiPickerEvent defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objArr);
        } else if (ordinal == 3) {
            return new FriendmojiPickerEvent();
        } else {
            if (ordinal == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            // Any ordinal above 6 is not handled and throws UnsupportedOperationException.
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            // Double-checked locking: the volatile read avoids taking the lock once the parser
            // exists, and the check under the lock stops two threads from each creating one.
            MessageParser<FriendmojiPickerEvent> messageParser = PARSER;
            if (messageParser == null) {
                synchronized (FriendmojiPickerEvent.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }
    }
}
