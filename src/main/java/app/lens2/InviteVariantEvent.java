/*
 * Message type with two fields: bitmojiAppEventBase_, which is null until set, and
 * inviteVariantId_, which starts as a non-null string. Its static block builds and registers the
 * shared default instance before any use. dynamicMethod answers generic requests by operation
 * ordinal, returning field info, fresh instances, builders, the default instance or a parser
 * created once on demand.
 */
package app.lens2;

public final class InviteVariantEvent extends GeneratedMessageLite<InviteVariantEvent, ModelSpecFactory> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int INVITE_VARIANT_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser<InviteVariantEvent> PARSER;
    private static final InviteVariantEvent DEFAULT_INSTANCE;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private String inviteVariantId_ = "";

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed base first, then the variant id, matching the order of
                // the field declarations.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "inviteVariantId_"});
            case 3:
                return new InviteVariantEvent();
            case 4:
                return new ModelSpecFactory(8);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and re-read under the class lock, so concurrent first calls
                // still share one parser.
                MessageParser<InviteVariantEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InviteVariantEvent.class) {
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

    public static InviteVariantEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        InviteVariantEvent inviteVariantEvent = new InviteVariantEvent();
        DEFAULT_INSTANCE = inviteVariantEvent;
        GeneratedMessageLite.registerDefaultInstance(InviteVariantEvent.class, inviteVariantEvent);
    }
}
