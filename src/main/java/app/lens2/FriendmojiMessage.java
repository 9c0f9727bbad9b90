/*
 * Defines a message type with a nested BitmojiAppEventBase, an int and a long field. dynamicMethod
 * dispatches on the ordinal of a MethodToInvoke. Its cases return a new instance, a
 * ModelSpecFactory as the builder, the field-name table, the default instance, a parser created
 * once, byte 1 or null. Unknown ordinals throw. The static initializer registers the default
 * instance with GeneratedMessageLite at class load.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class FriendmojiMessage extends
        GeneratedMessageLite<FriendmojiMessage,
                ModelSpecFactory> {

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    public static final int CONTACT_FRIENDMOJI_ACTION_FIELD_NUMBER = 2;
    private int contactFriendmojiAction_;

    public static final int FRIEND_COUNT_FIELD_NUMBER = 3;
    private long friendCount_;

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each ordinal selects one message operation.
        switch (method.ordinal()) {
            case 3: {
                return new FriendmojiMessage();
            }
            case 4: {
                // The builder is a ModelSpecFactory built with 23, not one seeded with
                // DEFAULT_INSTANCE.
                return new ModelSpecFactory(23);
            }
            case 2: {
                // Three names, in field-number order 1 to 3.
                Object[] objects = new Object[]{
                        "bitmojiAppEventBase_",
                        "contactFriendmojiAction_",
                        "friendCount_",
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked creation: only the first caller to find PARSER still null under
                // the class lock builds the MessageHolder, and later calls reuse it.
                MessageParser<FriendmojiMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendmojiMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new MessageHolder<FriendmojiMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final FriendmojiMessage DEFAULT_INSTANCE;

    static {
        FriendmojiMessage defaultInstance = new FriendmojiMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FriendmojiMessage.class, defaultInstance);
    }

    public static FriendmojiMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser<FriendmojiMessage> PARSER;
}
