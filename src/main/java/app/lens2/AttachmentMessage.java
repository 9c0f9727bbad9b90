/*
 * Message type holding an event base, a source URL and an attachment URL, whose field numbers 1, 2
 * and 3 are exposed as constants. One shared default instance is built and registered with the
 * base class in the static initializer. dynamicMethod answers the base class's requests by
 * ordinal: it returns the initialization marker, metadata naming the three fields, new instances,
 * builders, the default instance, or a parser that is created lazily and shared.
 */
package app.lens2;

public final class AttachmentMessage extends GeneratedMessageLite<AttachmentMessage, MessageBuilder> {
    public static final int ATTACHMENT_URL_FIELD_NUMBER = 3;
    private static final AttachmentMessage DEFAULT_INSTANCE;
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Assigned only under the class lock in dynamicMethod. It is volatile so that a thread reading
     * it as non-null without the lock sees a fully built parser.
     */
    private static volatile MessageParser<AttachmentMessage> PARSER;
    public static final int SOURCE_URL_FIELD_NUMBER = 2;
    private KitEventBase kitEventBase_;
    private String sourceUrl_ = "";
    private String attachmentUrl_ = "";

    static {
        AttachmentMessage defaultInstance = new AttachmentMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AttachmentMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        // The switch uses the enum's ordinal, so reordering the MethodToInvoke constants would
        // change which branch each request takes.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"kitEventBase_", "sourceUrl_", "attachmentUrl_"});
            case 3:
                return new AttachmentMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<AttachmentMessage> messageParser = PARSER;
                if (messageParser == null) {
                    // The second read under the lock stops two racing threads from each installing
                    // a different parser.
                    synchronized (AttachmentMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // Any ordinal above 6 throws.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AttachmentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
