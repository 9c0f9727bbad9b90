/*
 * Message type with one BitmojiAppEventBase field, numbered 1, built on GeneratedMessageLite. One
 * shared default instance is created and registered when the class loads. dynamicMethod answers
 * each request by the ordinal of the MethodToInvoke it receives, returning schema info, a fresh
 * instance, a builder, the default instance or a lazily made parser.
 */
package app.lens2;

public final class BitmojiAppEvent27 extends GeneratedMessageLite<BitmojiAppEvent27, ProtoTypeSelector> {
    private static final BitmojiAppEvent27 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private static volatile MessageParser<BitmojiAppEvent27> PARSER;

    static {
        // Registration uses the same object stored in DEFAULT_INSTANCE, so getDefaultInstance and
        // the registry agree.
        BitmojiAppEvent27 bitmojiAppEvent27Var = new BitmojiAppEvent27();
        DEFAULT_INSTANCE = bitmojiAppEvent27Var;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent27.class, bitmojiAppEvent27Var);
    }

    public static BitmojiAppEvent27 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke p1, Object p2, Object p3) {
        switch (p1.ordinal()) {
            case 0: {
                // Ordinal 0 always reports the message as initialized, and ordinal 1 returns null
                // without storing anything.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            }
            case 3: {
                return new BitmojiAppEvent27();
            }
            case 4: {
                return new ProtoTypeSelector(15);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                // Double-checked locking on the class: the volatile PARSER is read without the
                // lock and again inside it, so concurrent first calls share one MessageHolder.
                messageParser = PARSER;
                if (messageParser == null) {
                    Class<BitmojiAppEvent27> cls = BitmojiAppEvent27.class;
                    synchronized (cls) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            PARSER = messageParser = new MessageHolder(DEFAULT_INSTANCE);
                        }
                    }
                }
                return messageParser;
            }
        }
        // Any ordinal outside 0 to 6 lands here.
        throw new UnsupportedOperationException();
    }
}
