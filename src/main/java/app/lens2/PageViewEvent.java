/*
 * Protobuf-lite style message for a page view. It carries a nested event base, an onboarding
 * session id, a page name, an int action type and a double view time, numbered 1 to 5. The strings
 * start as "" and the numbers start at zero. The static block registers the default instance
 * before any dynamicMethod call can ask for it. Builders are made as ModelSpecFactory(3), and the
 * parser is created once on first request.
 */
package app.lens2;

public final class PageViewEvent extends GeneratedMessageLite<PageViewEvent, ModelSpecFactory> {
    public static final int ACTION_TYPE_FIELD_NUMBER = 4;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int ONBOARDING_SESSION_ID_FIELD_NUMBER = 2;
    public static final int PAGE_NAME_FIELD_NUMBER = 3;
    public static final int PAGE_VIEW_TIME_FIELD_NUMBER = 5;
    private static final PageViewEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<PageViewEvent> PARSER;
    private int actionType_;
    private LensEventMessage lensStudioEventBase_;
    private double pageViewTime_;
    private String onboardingSessionId_ = "";
    private String pageName_ = "";

    static {
        PageViewEvent pageViewEvent = new PageViewEvent();
        DEFAULT_INSTANCE = pageViewEvent;
        GeneratedMessageLite.registerDefaultInstance(PageViewEvent.class, pageViewEvent);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        MessageParser<PageViewEvent> current;
        Object obj3;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The five names follow the field-number constants in order, from
                // lensStudioEventBase_ (1) to pageViewTime_ (5).
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_", "onboardingSessionId_", "pageName_", "actionType_", "pageViewTime_"});
            case 3:
                return new PageViewEvent();
            case 4:
                return new ModelSpecFactory(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<PageViewEvent> messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                Class<PageViewEvent> cls = PageViewEvent.class;
                // Re-checking PARSER inside the class lock keeps racing threads from each storing
                // their own MessageHolder. The first one stored is the one every caller gets.
                synchronized (cls) {
                    current = PARSER;
                    obj3 = current;
                    if (current == null) {
                        MessageParser<PageViewEvent> messageParser2 = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = messageParser2;
                        obj3 = messageParser2;
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PageViewEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
