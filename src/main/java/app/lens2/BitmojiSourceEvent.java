/*
 * Message type with three fields on GeneratedMessageLite: a BitmojiAppEventBase numbered 1 and two
 * strings, referrer and source, numbered 2 and 3. A registered default instance is built once at
 * class load. dynamicMethod maps each MethodToInvoke ordinal to schema info, a new instance, a
 * TypeSelectingBuilder, the default instance or a shared parser.
 */
package app.lens2;

public final class BitmojiSourceEvent extends GeneratedMessageLite<BitmojiSourceEvent, TypeSelectingBuilder> {
    private static final BitmojiSourceEvent DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int REFERRER_FIELD_NUMBER = 2;
    public static final int SOURCE_FIELD_NUMBER = 3;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private static volatile MessageParser<BitmojiSourceEvent> PARSER;
    /**
     * Both strings start empty rather than null, so reads before any assignment get a non-null
     * value.
     */
    private String referrer_ = "";
    private String source_ = "";

    static {
        BitmojiSourceEvent bitmojiSourceEvent = new BitmojiSourceEvent();
        DEFAULT_INSTANCE = bitmojiSourceEvent;
        GeneratedMessageLite.registerDefaultInstance(BitmojiSourceEvent.class, bitmojiSourceEvent);
    }

    public static BitmojiSourceEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke p1, Object p2, Object p3) {
        switch (p1.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The names follow the same order as the field-number constants 1 to 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "referrer_", "source_"});
            }
            case 3: {
                return new BitmojiSourceEvent();
            }
            case 4: {
                // The builder is a TypeSelectingBuilder made with 8; BitmojiAppEvent27 passes 15
                // to its own selector type.
                return new TypeSelectingBuilder(8);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                messageParser = PARSER;
                // The unlocked read keeps later calls cheap, and the second read under the class
                // lock ensures only one MessageHolder is ever published.
                if (messageParser == null) {
                    Class<BitmojiSourceEvent> cls = BitmojiSourceEvent.class;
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
        throw new UnsupportedOperationException();
    }
}
