/*
 * Protocol-buffer lite message for a page action event with a session id, a page name, an action
 * time held as a double and an action type. The FIELD_NUMBER constants give their wire numbers.
 * Schema, construction and parser requests all go through dynamicMethod, keyed by the ordinal of
 * the requested operation.
 */
package app.lens2;

public final class PageActionEvent extends GeneratedMessageLite<PageActionEvent, MessageBuilder> {
    public static final int ACTION_TS_FIELD_NUMBER = 3;
    public static final int ACTION_TYPE_FIELD_NUMBER = 4;
    public static final int PAGE_NAME_FIELD_NUMBER = 2;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    private double actionTs_;
    private static final PageActionEvent DEFAULT_INSTANCE = new PageActionEvent();
    private static volatile MessageParser<PageActionEvent> PARSER;
    private String sessionId_ = "";
    private String pageName_ = "";
    private String actionType_ = "";

    public static PageActionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj,
            Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, 1 to 4, matching the constants
                // above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                    "sessionId_", "pageName_", "actionTs_", "actionType_"
                });
            case 3:
                return new PageActionEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the lock keeps two threads from each creating a parser.
                MessageParser<PageActionEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PageActionEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registers the default instance at class load so the base class can look it up by class.
        GeneratedMessageLite.registerDefaultInstance(PageActionEvent.class, DEFAULT_INSTANCE);
    }
}
