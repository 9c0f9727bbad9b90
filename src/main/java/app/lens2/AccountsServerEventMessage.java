/*
 * Message class in the generated lite message pattern, holding one nested report field with field
 * number 1. A single default instance is built in the static block and registered with the base
 * class. dynamicMethod answers the runtime's requests by ordinal: initialization state, schema
 * field names, new instances, a builder on the default instance, the default instance itself, or a
 * shared parser created on first use.
 */
package app.lens2;

public final class AccountsServerEventMessage extends GeneratedMessageLite<
        AccountsServerEventMessage, MessageBuilder> {

    public static final int ACCOUNTS_SERVER_EVENT_FIELD_NUMBER = 1;

    private static final AccountsServerEventMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in case 6 publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser<AccountsServerEventMessage> PARSER;

    static {
        AccountsServerEventMessage accountsServerEvent = new AccountsServerEventMessage();
        DEFAULT_INSTANCE = accountsServerEvent;
        GeneratedMessageLite.registerDefaultInstance(AccountsServerEventMessage.class, accountsServerEvent);
    }

    private ActionReport accountsServerEvent_;

    public AccountsServerEventMessage() {
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatch on the ordinal of the requested method.
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized (1) without inspecting its field.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names the single backing field for the schema descriptor, in field-number order.
                Object[] objects = new Object[]{"accountsServerEvent_"};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new AccountsServerEventMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the class lock keeps two racing threads from each creating a parser.
                MessageParser<AccountsServerEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountsServerEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal other than 0 to 6 is not supported by this message.
                throw new UnsupportedOperationException();
        }
    }

    public static AccountsServerEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
