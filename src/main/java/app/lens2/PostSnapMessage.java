/*
 * Lite protocol-buffer message with four string fields: sessionId_, snapId_, contentObjectId_ and
 * postDestinations_, numbered 1 to 4. dynamicMethod returns a new instance, a builder object,
 * schema info, the default instance, a lazily created parser, or a constant, depending on the
 * requested operation. Unknown operations throw UnsupportedOperationException. The static block
 * creates and registers the default instance when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PostSnapMessage extends GeneratedMessageLite<PostSnapMessage, MessageTypeSelector> {
    public static final int CONTENT_OBJECT_ID_FIELD_NUMBER = 3;
    public static final int POST_DESTINATIONS_FIELD_NUMBER = 4;
    private static final PostSnapMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<PostSnapMessage> PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int SNAP_ID_FIELD_NUMBER = 2;
    private String sessionId_ = "";
    private String snapId_ = "";
    private String contentObjectId_ = "";
    private String postDestinations_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new PostSnapMessage();
            case 4:
                // Unlike OriginalCountMessage, the builder here is created with an int argument
                // rather than with the default instance.
                return new MessageTypeSelector(13);
            case 2:
                // Field names are listed in field-number order, from session id (1) to post
                // destinations (4).
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "snapId_", "contentObjectId_", "postDestinations_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: PARSER is volatile, and the recheck under the
                // class lock keeps only one parser.
                MessageParser<PostSnapMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PostSnapMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 0:
                // Returns the byte 1 without examining any field.
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance is assigned before registration, because several dynamicMethod
        // branches read DEFAULT_INSTANCE.
        PostSnapMessage postSnapMessage = new PostSnapMessage();
        DEFAULT_INSTANCE = postSnapMessage;
        GeneratedMessageLite.registerDefaultInstance(PostSnapMessage.class, postSnapMessage);
    }

    public static PostSnapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
