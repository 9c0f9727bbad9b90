/*
 * Lite message with four fields: a nested event base, a friend hash string, a selection-source
 * number and a recent-friend flag. One dynamicMethod switch exposes creation, a builder, field
 * metadata, the shared default instance and a lazily made parser. The default instance is made and
 * registered in the static block before any of these can run.
 */
package app.lens2;


public final class FriendSelectionMessage extends GeneratedMessageLite<FriendSelectionMessage, Builder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final FriendSelectionMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<FriendSelectionMessage> PARSER;
    public static final int FRIEND_HASH_FIELD_NUMBER = 2;
    public static final int FRIEND_SELECTION_SOURCE_FIELD_NUMBER = 3;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private String friendHash_ = "";
    private int friendSelectionSource_;
    public static final int IS_RECENT_FRIEND_FIELD_NUMBER = 4;
    private boolean isRecentFriend_;

    static {
        FriendSelectionMessage friendSelectionMessage = new FriendSelectionMessage();
        DEFAULT_INSTANCE = friendSelectionMessage;
        GeneratedMessageLite.registerDefaultInstance(FriendSelectionMessage.class, friendSelectionMessage);
    }

    public static FriendSelectionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Both Object arguments are unused; ordinals outside 0 to 6 throw
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, 1 to 4, matching the field-number
                // constants above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "friendHash_", "friendSelectionSource_", "isRecentFriend_"});
            case 3:
                return new FriendSelectionMessage();
            case 4:
                return new Builder3(18);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the lock is taken only while no
                // parser exists, and the recheck inside stops two threads from each installing
                // one.
                MessageParser<FriendSelectionMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FriendSelectionMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
