/*
 * Protobuf-lite message with six fields: a server message id, a tracking id, group and arroyo
 * flags, a sender id and a message type. The string fields are initialized, so none starts as
 * null. Every runtime request goes through dynamicMethod, which switches on the ordinal of a
 * MethodToInvoke. The static block creates and registers the shared default instance at class
 * load.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class ServerMessage extends GeneratedMessageLite<ServerMessage, ModelSpecFactory> {
    /**
     * Field tags on the wire: ids 1 and 2, flags 3 and 4, sender 5 and type 7.
     */
    public static final int IS_ARROYO_FIELD_NUMBER = 4;
    public static final int IS_GROUP_FIELD_NUMBER = 3;
    public static final int MESSAGE_TRACKING_ID_FIELD_NUMBER = 2;
    private static final ServerMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<ServerMessage> PARSER;
    private boolean isArroyo_;
    private boolean isGroup_;
    private String serverMessageId_ = "";
    private String messageTrackingId_ = "";
    private String senderId_ = "";
    private int serverMessageType_;
    public static final int SENDER_ID_FIELD_NUMBER = 5;
    public static final int SERVER_MESSAGE_ID_FIELD_NUMBER = 1;
    public static final int SERVER_MESSAGE_TYPE_FIELD_NUMBER = 7;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Dispatch by ordinal: 0 gives the byte 1, 1 gives null, 2 gives a RawMessageInfo, 3 a new
        // instance, 4 a ModelSpecFactory, 5 the default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the backing field names in tag order, 1 to 5 and then 7.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"serverMessageId_", "messageTrackingId_", "isGroup_", "isArroyo_", "senderId_", "serverMessageType_"});
            case 3:
                return new ServerMessage();
            case 4:
                return new ModelSpecFactory(29);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the class: the volatile PARSER lets the first caller
                // create the parser exactly once, and later callers read it without locking.
                MessageParser<ServerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other ordinal is rejected with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    public static ServerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before dynamicMethod or
        // getDefaultInstance can return it.
        ServerMessage defaultInstance;
        defaultInstance = new ServerMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServerMessage.class, defaultInstance);
    }
}
