/*
 * A message class with three fields: a base event, a memory value in kilobytes and a startup time
 * in milliseconds. Its dynamicMethod switches on the operation's ordinal. Depending on the
 * ordinal, it returns schema info, a new message, a new builder, the shared default instance or a
 * parser that is built once and then reused.
 */
package app.lens2;

public final class BitmojiAppEvent16 extends GeneratedMessageLite<BitmojiAppEvent16, IndexedDefaultHolder> {

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int MEMORY_KB_FIELD_NUMBER = 2;
    public static final int STARTUP_TIME_MS_FIELD_NUMBER = 3;
    /**
     * Built once in the static block and registered with the base class there. It is the value
     * returned by ordinal 5 and by getDefaultInstance.
     */
    private static final BitmojiAppEvent16 DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser written inside the locked block in case 6 is visible to threads that
     * read it without the lock.
     */
    private static volatile MessageParser<BitmojiAppEvent16> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private long memoryKb_;
    private long startupTimeMs_;

    static {
        DEFAULT_INSTANCE = new BitmojiAppEvent16();
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent16.class, DEFAULT_INSTANCE);
    }

    public BitmojiAppEvent16() {
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke operation, Object obj, Object obj2) {
        MessageParser messageParser;
        // Only ordinals 0 to 6 are handled; any other ordinal throws
        // UnsupportedOperationException.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "memoryKb_", "startupTimeMs_"});
            case 3:
                return new BitmojiAppEvent16();
            case 4:
                return new IndexedDefaultHolder(23);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the first read returns an existing parser without
                // locking. The second read, under the class lock, means two racing threads still
                // create only one MessageHolder.
                MessageParser messageParser2 = PARSER;
                MessageParser messageParser3 = messageParser2;
                if (messageParser2 != null) {
                    return messageParser3;
                }
                synchronized (BitmojiAppEvent16.class) {
                    MessageParser messageParser4 = PARSER;
                    messageParser = messageParser4;
                    if (messageParser4 == null) {
                        messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiAppEvent16 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
