/*
 * A generated lite protocol-buffer message with a nested session-typed base field and a text
 * field. dynamicMethod serves framework operations by ordinal. The static block creates and
 * registers the default instance before use.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class WebPortalEvent extends GeneratedMessageLite<WebPortalEvent, MessageTypeSelector> {
    public static final int CAMERA_KIT_WEB_PORTAL_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int CTA_TEXT_FIELD_NUMBER = 2;
    private static final WebPortalEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<WebPortalEvent> PARSER;
    private AppSession cameraKitWebPortalEventBase_;
    private String ctaText_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType, Object arg0, Object arg1) {
        switch (methodType.ordinal()) {
            // Ordinal 0 always reports the constant byte 1, and ordinal 1 does nothing and returns
            // null.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitWebPortalEventBase_", ""});
            case 3:
                return new WebPortalEvent();
            case 4:
                // The builder is made from a constant argument rather than from the default
                // instance.
                return new MessageTypeSelector(7);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field ensures that only one parser is
                // created and published, even when several threads race.
                MessageParser<WebPortalEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (WebPortalEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any operation ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registration has to happen before any framework call asks for the default instance or
        // the parser.
        WebPortalEvent webPortalEvent = new WebPortalEvent();
        DEFAULT_INSTANCE = webPortalEvent;
        GeneratedMessageLite.registerDefaultInstance(WebPortalEvent.class, webPortalEvent);
    }

    public static WebPortalEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
