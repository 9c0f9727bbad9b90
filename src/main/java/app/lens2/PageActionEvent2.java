/*
 * Lite protobuf message for a page action event: a nested event base, a session id string, and two
 * int codes for page type and action. It registers its default instance when the class loads. The
 * runtime then answers its requests through dynamicMethod, keyed by the ordinal of the requested
 * operation, with the parser created lazily and shared.
 */
package app.lens2;

public final class PageActionEvent2 extends GeneratedMessageLite<PageActionEvent2, ProtoTypeSelector> {
    public static final int ACTION_FIELD_NUMBER = 4;
    private static final PageActionEvent2 DEFAULT_INSTANCE = new PageActionEvent2();
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int MYLENSES_SESSION_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser<PageActionEvent2> PARSER = null;
    public static final int PAGE_TYPE_FIELD_NUMBER = 3;
    private int action_;
    private LensEventMessage lensStudioEventBase_;
    private int pageType_;
    private String mylensesSessionId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PageActionEvent2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg, Object extra) {
        switch (method.ordinal()) {
            case 0:
                // Case 0 returns 1 unconditionally, without checking any of this instance's
                // fields.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, from lensStudioEventBase_ as 1 to
                // action_ as 4, matching the constants above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_", "mylensesSessionId_", "pageType_", "action_"});
            case 3:
                return new PageActionEvent2();
            case 4:
                return new ProtoTypeSelector(9);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once: after the first creation, the volatile PARSER
                // is returned without taking the lock.
                MessageParser<PageActionEvent2> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PageActionEvent2.class) {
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

    public static PageActionEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
