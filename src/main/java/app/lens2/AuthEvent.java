/*
 * Immutable protocol-buffer-lite style message holding a nested base event and three int fields,
 * one for each of field numbers 1 to 4. One default instance is created and registered when the
 * class loads. All generic operations, including builders, parsing and field metadata, go through
 * dynamicMethod, which is called with a MethodToInvoke selector, as MessageUtil does with
 * NEW_BUILDER.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class AuthEvent extends GeneratedMessageLite<AuthEvent, TypeSelectingBuilder> {
    public static final int ACCOUNT_INFO_TYPE_FIELD_NUMBER = 4;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final AuthEvent DEFAULT_INSTANCE = new AuthEvent();
    private static volatile MessageParser<AuthEvent> PARSER;
    public static final int MERLIN_AUTH_ACCOUNT_TYPE_FIELD_NUMBER = 3;
    public static final int MERLIN_AUTH_EVENT_TYPE_FIELD_NUMBER = 2;
    private int accountInfoType_;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int merlinAuthAccountType_;
    private int merlinAuthEventType_;

    static {
        // Registering at class load ties the class to its default instance before any
        // dynamicMethod call can ask for it.
        GeneratedMessageLite.registerDefaultInstance(AuthEvent.class, DEFAULT_INSTANCE);
    }

    public static AuthEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Each MethodToInvoke ordinal selects one operation: 0 yields the byte 1, 1 yields null, 2
        // the field-name table, 3 a new empty message, 4 a new builder, 5 the shared default and 6
        // the parser; any other ordinal throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names are listed in the same order as field numbers 1 to 4.
                Object newMessageInfo = new Object[]{"bitmojiAppEventBase_", "merlinAuthEventType_", "merlinAuthAccountType_", "accountInfoType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[]) newMessageInfo);
            case 3:
                return new AuthEvent();
            case 4:
                return new TypeSelectingBuilder(6);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second check inside the lock keeps two racing threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (AuthEvent.class) {
                        if (PARSER == null) {
                            PARSER = new MessageHolder<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
