/*
 * Message class built on GeneratedMessageLite that pairs a server message with a recipient id
 * string. dynamicMethod answers generic operations by ordinal. The static block registers
 * DEFAULT_INSTANCE at class initialisation, and getDefaultInstance returns that same object.
 */
package app.lens2;

public final class ServerMessageRecipient extends GeneratedMessageLite<ServerMessageRecipient, MessageBuilder> {
    private static volatile MessageParser<ServerMessageRecipient> PARSER;
    /**
     * serverMessage_ is field 1 and recipientID_ is field 2, matching their order in the info
     * array.
     */
    public static final int RECIPIENT_I_D_FIELD_NUMBER = 2;
    public static final int SERVER_MESSAGE_FIELD_NUMBER = 1;
    private static final ServerMessageRecipient DEFAULT_INSTANCE = new ServerMessageRecipient();
    // Field names are looked up by name through the message info.
    private ServerMessage serverMessage_;
    private String recipientID_ = "";

    static {
        // Executed once when the class initialises, so the default exists before any dynamicMethod
        // call returns it.
        GeneratedMessageLite.registerDefaultInstance(ServerMessageRecipient.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 yields the byte 1, 1 yields null, 2 the field info, 3 a fresh message, 4 a
        // builder, 5 the default and 6 the cached parser. Other ordinals throw.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Must keep the exact spelling of the private fields, including the capitals in
                // recipientID_.
                Object[] objects = {"serverMessage_", "recipientID_"};
                ServerMessageRecipient defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ServerMessageRecipient();
            case 4:
                // Here the builder is given the default instance itself rather than a number.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is created at most once: the re-read under the class lock stops a
                // second thread from replacing one that is already published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ServerMessageRecipient.class) {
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
                throw new UnsupportedOperationException();
        }
    }

    public static ServerMessageRecipient getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
