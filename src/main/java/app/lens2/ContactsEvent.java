/*
 * Protocol-buffer lite message with a BitmojiAppEventBase at field 1 and an int contacts action at
 * field 2. The static block builds the single default instance and registers it with
 * GeneratedMessageLite before any use. dynamicMethod answers runtime requests by the operation's
 * ordinal, returning that instance, a fresh instance, a builder, field metadata or a shared parser
 * that is created lazily.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ContactsEvent extends GeneratedMessageLite<ContactsEvent, MessageBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int CONTACTS_ACTION_FIELD_NUMBER = 2;
    private static final ContactsEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<ContactsEvent> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int contactsAction_;

    static {
        ContactsEvent contactsEvent = new ContactsEvent();
        DEFAULT_INSTANCE = contactsEvent;
        GeneratedMessageLite.registerDefaultInstance(ContactsEvent.class, contactsEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke operation, Object obj, Object obj2) {
        // Ordinal 0 yields byte 1, ordinal 1 yields null, ordinal 2 yields field metadata naming
        // both backing fields, 3 a new empty message, 4 a builder, 5 the default instance and 6
        // the parser.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "contactsAction_"});
            case 3:
                return new ContactsEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ContactsEvent> messageParser = PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock,
                // so concurrent first callers create only one MessageHolder.
                if (messageParser == null) {
                    synchronized (ContactsEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // Ordinals past 6 are unsupported and throw.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ContactsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
