/*
 * Message type with two fields: a string attempt id as field number 1 and a boolean success flag
 * as field number 2. Its behaviour comes from dynamicMethod, which the base class calls with a
 * MethodToInvoke. That method returns a marker byte, null, schema info, a new instance, a holder,
 * the default instance or a lazily made parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class SendMessageAck extends GeneratedMessageLite<SendMessageAck, IndexedDefaultHolder> {
    public static final int SEND_MESSAGE_ATTEMPT_ID_FIELD_NUMBER = 1;
    public static final int WITH_SUCCESS_FIELD_NUMBER = 2;
    private static final SendMessageAck DEFAULT_INSTANCE;
    private static volatile MessageParser<SendMessageAck> PARSER;
    private String sendMessageAttemptId_ = "";
    private boolean withSuccess_;

    static {
        // The default instance is registered with the base class at class load, before any
        // dynamicMethod call can ask for it.
        SendMessageAck messageAck = new SendMessageAck();
        DEFAULT_INSTANCE = messageAck;
        GeneratedMessageLite.registerDefaultInstance(SendMessageAck.class, messageAck);
    }

    public static SendMessageAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        MessageParser<SendMessageAck> messageParser;
        SendMessageAck messageAck;

        // The switch dispatches on the enum ordinal, so the case numbers follow the declaration
        // order of MethodToInvoke, and reordering that enum changes which branch answers.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // The field-name array lists the backing fields in field-number order, attempt id
                // first and success flag second, and must match the private field names exactly.
                return new RawMessageInfo(DEFAULT_INSTANCE,
                            "",
                            new Object[]{"sendMessageAttemptId_", "withSuccess_"});

            case 3:
                return new SendMessageAck();

            case 4:
                return new IndexedDefaultHolder(21);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking on the class: once PARSER is set, the volatile read skips
                // synchronization, and the re-read inside the lock stops two threads from each
                // creating a parser.
                messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SendMessageAck.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageAck = DEFAULT_INSTANCE;

                            messageParser = new MessageHolder<>(messageAck);

                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;

            default:
                // Any ordinal other than 0 through 6 is rejected.
                throw new UnsupportedOperationException();
        }

    }
}
