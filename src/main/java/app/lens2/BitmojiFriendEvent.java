/*
 * Message type that holds a nested base event and a friend count, with one shared default instance
 * that is registered with the message runtime when the class loads. The runtime reaches everything
 * else through dynamicMethod. That method hands out the default instance, new instances, builders,
 * field-layout info naming both fields, and a parser that is created lazily once and then reused.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiFriendEvent extends GeneratedMessageLite<BitmojiFriendEvent, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiFriendEvent DEFAULT_INSTANCE;
    public static final int FRIEND_COUNT_FIELD_NUMBER = 2;
    private static volatile MessageParser<BitmojiFriendEvent> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private long friendCount_;

    // Generated-message operations, selected by the operation's ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke op, Object arg0, Object arg1) {
        switch (op.ordinal()) {
            case 0:
                // Returns the byte 1 for this operation.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The names are those of the two declared fields, in declaration order.
                Object[] oArr = new Object[]{"bitmojiAppEventBase_", "friendCount_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", oArr);
            case 3:
                return new BitmojiFriendEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile PARSER is read once without the lock and
                // read again inside it, so concurrent first callers build only one parser.
                MessageParser<BitmojiFriendEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiFriendEvent.class) {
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

    public BitmojiFriendEvent() {
    }

    static {
        // This runs at class load, so DEFAULT_INSTANCE is set and registered before any
        // dynamicMethod call can return it.
        BitmojiFriendEvent bitmojiFriendEvent = new BitmojiFriendEvent();
        DEFAULT_INSTANCE = bitmojiFriendEvent;
        GeneratedMessageLite.registerDefaultInstance(BitmojiFriendEvent.class, bitmojiFriendEvent);
    }

    public static BitmojiFriendEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
