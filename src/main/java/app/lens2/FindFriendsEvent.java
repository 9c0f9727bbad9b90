/*
 * Message type for a find-friends event, holding int fields for type, scenario and source, long
 * counters and two strings. The static initializer registers a single DEFAULT_INSTANCE with
 * GeneratedMessageLite. dynamicMethod answers requests keyed by the ordinal of a MethodToInvoke,
 * returning field metadata, a new instance, a builder, the default instance or a lazily created
 * parser.
 */
package app.lens2;

public final class FindFriendsEvent extends
        GeneratedMessageLite<FindFriendsEvent, MessageBuilder> {
    /**
     * Field numbers 1 to 11, one per instance field.
     */
    public static final int ADDRESS_BOOK_SIZE_FIELD_NUMBER = 2;
    public static final int CONTACTS_DROPPED_FIELD_NUMBER = 11;
    public static final int CONTINUOUS_NUMBERS_FIELD_NUMBER = 3;
    private static final FindFriendsEvent DEFAULT_INSTANCE;
    public static final int DIFFERENT_NUMBERS_FIELD_NUMBER = 4;
    public static final int ENCRYPTED_IP_FIELD_NUMBER = 10;
    public static final int FIND_FRIENDS_EVENT_SCENARIO_FIELD_NUMBER = 6;
    public static final int FIND_FRIENDS_EVENT_SOURCE_FIELD_NUMBER = 7;
    public static final int FIND_FRIENDS_EVENT_TYPE_FIELD_NUMBER = 1;
    public static final int FOUND_FRIEND_SIZE_FIELD_NUMBER = 9;
    private static volatile MessageParser<FindFriendsEvent> PARSER = null;
    public static final int SHOWN_FRIEND_SIZE_FIELD_NUMBER = 8;
    public static final int SNAPCHATTERS_COUNT_FIELD_NUMBER = 5;
    private long addressBookSize_;
    private long continuousNumbers_;
    private long differentNumbers_;
    private int findFriendsEventScenario_;
    private int findFriendsEventSource_;
    private int findFriendsEventType_;
    private long foundFriendSize_;
    private long shownFriendSize_;
    private long snapchattersCount_;
    /**
     * String fields start as empty strings rather than null.
     */
    private String encryptedIp_ = "";
    private String contactsDropped_ = "";

    static {
        // Registration runs once, when the class initializes, so DEFAULT_INSTANCE exists before
        // any dynamicMethod call reads it.
        FindFriendsEvent findFriendsEvent = new FindFriendsEvent();
        DEFAULT_INSTANCE = findFriendsEvent;
        GeneratedMessageLite.registerDefaultInstance(
                FindFriendsEvent.class,
                findFriendsEvent);
    }

    public static FindFriendsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke messageMethod, Object obj, Object obj2) {
        // Ordinals 0 and 1 return byte 1 and null without touching this message; any ordinal past
        // 6 throws UnsupportedOperationException.
        int i = messageMethod.ordinal();
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 1) {
            return null;
        }
        if (i == 2) {
            String str = "";
            // Names are listed in field-number order, so index k holds the field numbered k + 1;
            // for example, encryptedIp_ at index 9 is field 10.
            Object[] objArr = {"findFriendsEventType_", "addressBookSize_", "continuousNumbers_", "differentNumbers_", "snapchattersCount_", "findFriendsEventScenario_", "findFriendsEventSource_", "shownFriendSize_", "foundFriendSize_", "encryptedIp_", "contactsDropped_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, str, objArr);
        } else if (i == 3) {
            return new FindFriendsEvent();
        } else {
            if (i == 4) {
                MessageBuilder findFriendsEventBuilder = new MessageBuilder(DEFAULT_INSTANCE);
                return findFriendsEventBuilder;
            } else if (i == 5) {
                FindFriendsEvent findFriendsEvent = DEFAULT_INSTANCE;
                return findFriendsEvent;
            } else if (i == 6) {
                // Double-checked lazy init: the volatile PARSER is read once without locking and
                // then again under the class lock, so racing threads create at most one
                // MessageHolder and all see the same parser.
                MessageParser<FindFriendsEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FindFriendsEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            } else {
                throw new UnsupportedOperationException();
            }
        }
    }
}
