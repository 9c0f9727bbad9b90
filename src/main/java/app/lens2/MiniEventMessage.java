/*
 * Protobuf-lite style message with a category mini-event and an event label. A static default
 * instance is registered at class load, and a single dispatch method serves the runtime's requests
 * for builders, parsers and field layout.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
/**
 * Field numbers are 1 for categoryMiniEvent_ and 2 for eventLabel_, and the names are listed in
 * that order in the message info.
 */
public final class MiniEventMessage extends GeneratedMessageLite<MiniEventMessage, MessageBuilder> {
    private static final MiniEventMessage DEFAULT_INSTANCE = new MiniEventMessage();
    public static final int EVENT_LABEL_FIELD_NUMBER = 2;
    public static final int CATEGORY_MINI_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser<MiniEventMessage> PARSER;
    private String eventLabel_ = "";
    private MiniServerEvent3 categoryMiniEvent_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MiniEventMessage.class, DEFAULT_INSTANCE);
    }

    public static MiniEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The result depends on the ordinal. 0 answers 1, 1 answers null, 2 gives the field layout, 3
     * a new empty message, 4 a builder and 5 the default. 6 gives the parser, and any other
     * ordinal throws.
     */
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke MethodToInvoke, Object obj, Object obj2) {
        switch (MethodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"categoryMiniEvent_", "eventLabel_"});
            case 3:
                return new MiniEventMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so all callers share
                // one parser built from the default instance.
                MessageParser<MiniEventMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MiniEventMessage.class) {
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
}
