/*
 * Lite message type with two fields: the message miniServerEventBase_ at number 1 and the string
 * clientSaltedExternalId_ at number 2. The static block registers DEFAULT_INSTANCE. dynamicMethod
 * answers by MethodToInvoke ordinal: 0 gives the byte 1, 1 returns null, 2 describes the fields, 3
 * creates an empty instance, 4 creates a MessageTypeSelector, 5 returns the default instance and 6
 * returns the parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class MiniServerEventWithSalt extends GeneratedMessageLite<MiniServerEventWithSalt, MessageTypeSelector> {
    public static final int CLIENT_SALTED_EXTERNAL_ID_FIELD_NUMBER = 2;
    public static final int MINI_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<MiniServerEventWithSalt> PARSER;
    private static final MiniServerEventWithSalt DEFAULT_INSTANCE = new MiniServerEventWithSalt();
    private CognacSession miniServerEventBase_;
    private String clientSaltedExternalId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MiniServerEventWithSalt.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, 1 and then 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"miniServerEventBase_", "clientSaltedExternalId_"});
            case 3:
                return new MiniServerEventWithSalt();
            case 4:
                return new MessageTypeSelector(9);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class builds the parser once; the volatile PARSER
                // makes the stored parser visible to other threads.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MiniServerEventWithSalt.class) {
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

    public static MiniServerEventWithSalt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
