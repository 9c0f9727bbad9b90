/*
 * Lite message type with one message field, miniServerEventBase_, at field number 1. The static
 * block registers DEFAULT_INSTANCE under this class. dynamicMethod answers by MethodToInvoke
 * ordinal: 0 gives the byte 1, 1 returns null, 2 describes the field by name, 3 creates a new
 * empty instance, 4 creates a MessageBuilder on the default instance, 5 returns the default
 * instance and 6 returns the parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class MiniServerEventBase extends GeneratedMessageLite<MiniServerEventBase, MessageBuilder> {
    public static final int MINI_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<MiniServerEventBase> PARSER;
    private static final MiniServerEventBase DEFAULT_INSTANCE = new MiniServerEventBase();
    private CognacSession miniServerEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MiniServerEventBase.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"miniServerEventBase_"});
            case 3:
                return new MiniServerEventBase();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once, using double-checked locking on the class.
                // PARSER is volatile, so other threads see the stored parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MiniServerEventBase.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // Any ordinal beyond 6 throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MiniServerEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
