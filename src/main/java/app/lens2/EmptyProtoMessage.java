/*
 * Field-less message type built on GeneratedMessageLite. A single default instance is created and
 * registered when the class loads, and dynamicMethod serves the base class's requests by
 * MethodToInvoke ordinal.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class EmptyProtoMessage extends GeneratedMessageLite<EmptyProtoMessage, MessageBuilder> {
    private static final EmptyProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<EmptyProtoMessage> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 answers with the byte 1 and ordinal 1 with null. Ordinals 3 and 4 give a fresh
        // instance and a builder seeded with the default, 5 returns the default itself, and
        // anything past 6 throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Unlike the message types that have a field, this one passes null where they pass
                // a field-name array.
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", (Object[]) null);
            case 3:
                return new EmptyProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock. Concurrent first
                // calls therefore share one MessageHolder, and later calls skip the lock entirely.
                MessageParser<EmptyProtoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        EmptyProtoMessage emptyProtoMessage = new EmptyProtoMessage();
        DEFAULT_INSTANCE = emptyProtoMessage;
        GeneratedMessageLite.registerDefaultInstance(EmptyProtoMessage.class, emptyProtoMessage);
    }

    public static EmptyProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
