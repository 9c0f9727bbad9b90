/*
 * Message type holding one bitmojiAppEventBase_ field, with no other stored data. dynamicMethod
 * switches on the ordinal of the requested operation and returns field metadata, a fresh instance,
 * a selector, the shared default instance or a lazily built parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent21 extends GeneratedMessageLite<BitmojiAppEvent21, MessageTypeSelector> {

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private static final BitmojiAppEvent21 DEFAULT_INSTANCE = new BitmojiAppEvent21();
    private static volatile MessageParser<BitmojiAppEvent21> PARSER;

    @Override
    public final java.lang.Object dynamicMethod(MethodToInvoke methodToInvoke, java.lang.Object obj, java.lang.Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The metadata lists the one stored field by name and is tied to DEFAULT_INSTANCE.
                Object[] objArr = {"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmojiAppEvent21();
            case 4:
                return new MessageTypeSelector(14);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so this read without the lock sees a fully published parser.
                // The recheck under the class lock stops two threads from each building one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent21.class) {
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

    public static BitmojiAppEvent21 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in textual order, and DEFAULT_INSTANCE is declared above this
        // block, so the instance registered here is never null.
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent21.class, DEFAULT_INSTANCE);
    }
}
