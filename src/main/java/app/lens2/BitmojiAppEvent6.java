/*
 * A lite protocol-buffer message with one field, bitmojiAppEventBase_. One default instance is
 * built and registered with GeneratedMessageLite when the class loads. The runtime then drives the
 * class through dynamicMethod, picking an action by the ordinal of MethodToInvoke.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent6 extends GeneratedMessageLite<BitmojiAppEvent6, ByTypeSelector> {
    private static final BitmojiAppEvent6 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * volatile makes the parser written inside the synchronized block in case 6 fully visible to
     * threads that read it without the lock.
     */
    private static volatile MessageParser<BitmojiAppEvent6> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    static {
        // Runs once at class load, so DEFAULT_INSTANCE exists before any dynamicMethod call can
        // return it or build a parser from it.
        BitmojiAppEvent6 bitmojiAppEvent = new BitmojiAppEvent6();
        DEFAULT_INSTANCE = bitmojiAppEvent;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent6.class, bitmojiAppEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Dispatch relies on MethodToInvoke's declaration order, so reordering that enum changes
        // which value is returned.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent6();
            case 4:
                return new ByTypeSelector(19);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: a second read under the class lock stops two threads
                // from each creating and publishing a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent6.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal above 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiAppEvent6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
