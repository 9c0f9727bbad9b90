/*
 * Lite protocol-buffer message with a single BitmojiAppEventBase field. Its shared default
 * instance is created and registered with GeneratedMessageLite when the class loads, and
 * dynamicMethod answers the runtime's per-operation requests by MethodToInvoke ordinal.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiEventWrapper extends GeneratedMessageLite<BitmojiEventWrapper, ProtoTypeSelector> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiEventWrapper DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked lazy creation in case 6 hands other threads a fully built
     * parser.
     */
    private static volatile MessageParser<BitmojiEventWrapper> PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    static {
        BitmojiEventWrapper bitmojiEventWrapper = new BitmojiEventWrapper();
        DEFAULT_INSTANCE = bitmojiEventWrapper;
        GeneratedMessageLite.registerDefaultInstance(BitmojiEventWrapper.class, bitmojiEventWrapper);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Each ordinal gets a fixed answer; instance state and both extra arguments are never
        // read.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field-name table for the message layout; its one entry is the field
                // bitmojiAppEventBase_ exactly as declared.
                Object[] objArr = {"bitmojiAppEventBase_"};
                BitmojiEventWrapper bitmojiEventWrapper = DEFAULT_INSTANCE;
                return new RawMessageInfo(bitmojiEventWrapper, "", objArr);
            case 3:
                return new BitmojiEventWrapper();
            case 4:
                return new ProtoTypeSelector(20);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<BitmojiEventWrapper> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiEventWrapper.class) {
                        // Second read under the class lock, so two threads racing past the first
                        // null check build only one parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal above 6 is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiEventWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
