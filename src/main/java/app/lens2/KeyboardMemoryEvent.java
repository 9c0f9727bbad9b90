/*
 * Message type with three fields, a registered default instance and a lazily built parser;
 * dynamicMethod answers each request by the ordinal of MethodToInvoke.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class KeyboardMemoryEvent extends GeneratedMessageLite<KeyboardMemoryEvent, MessageBuilder> {
    private static final KeyboardMemoryEvent DEFAULT_INSTANCE = new KeyboardMemoryEvent();
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int KEYBOARD_APP_EVENT_FIELD_NUMBER = 2;
    public static final int MEMORY_KB_FIELD_NUMBER = 3;
    private static volatile MessageParser<KeyboardMemoryEvent> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int keyboardAppEvent_;
    private long memoryKb_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object target, Object extra) {
        // Ordinal 0 yields byte 1 and ordinal 1 yields null. Ordinal 2 lists the fields in order
        // of field numbers 1 to 3, 3 and 4 create an instance and a builder, 5 returns the default
        // instance, and ordinals past 6 throw.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "bitmojiAppEventBase_";
                objArr[1] = "keyboardAppEvent_";
                objArr[2] = "memoryKb_";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KeyboardMemoryEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so concurrent first
                // calls build one MessageHolder, and later calls return it without locking.
                MessageParser<KeyboardMemoryEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (KeyboardMemoryEvent.class) {
                        MessageParser messageParser2 = PARSER;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                            messageParser = messageParser2;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeyboardMemoryEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE comes earlier in textual order, so a non-null instance is registered
        // when the class loads.
        GeneratedMessageLite.registerDefaultInstance(KeyboardMemoryEvent.class, DEFAULT_INSTANCE);
    }
}
