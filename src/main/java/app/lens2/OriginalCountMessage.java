/*
 * Lite protocol-buffer message with a single long field, originalCount_, numbered 1. All behaviour
 * goes through dynamicMethod, which returns a new instance, a builder seeded with the default
 * instance, schema info, the default instance, a lazily created parser, or a constant, depending
 * on the requested operation. The static block creates and registers the default instance when the
 * class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class OriginalCountMessage extends GeneratedMessageLite<OriginalCountMessage, MessageBuilder> {
    private static final OriginalCountMessage DEFAULT_INSTANCE;
    public static final int ORIGINAL_COUNT_FIELD_NUMBER = 1;
    private static volatile MessageParser<OriginalCountMessage> PARSER = null;
    /**
     * Starts at 0 in every new instance, including the default one.
     */
    private long originalCount_ = 0;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new OriginalCountMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 2:
                // The field-name array lists originalCount_, the message's only field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"originalCount_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: PARSER is volatile, and the second read under the
                // class lock ensures only one parser is ever stored.
                MessageParser<OriginalCountMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (OriginalCountMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 0:
                // Returns the byte 1 without looking at any field.
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE must be set before registration, because the builder, schema, default
        // and parser branches all read it.
        OriginalCountMessage originalCountMessage = new OriginalCountMessage();
        DEFAULT_INSTANCE = originalCountMessage;
        GeneratedMessageLite.registerDefaultInstance(OriginalCountMessage.class, originalCountMessage);
    }

    public static OriginalCountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
