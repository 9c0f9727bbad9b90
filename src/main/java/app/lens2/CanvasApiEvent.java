/*
 * A generated lite protocol-buffer message with one nested request-typed base field and a response
 * string. dynamicMethod serves framework operations by ordinal. The static block registers the
 * default instance that those operations return or build from.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CanvasApiEvent extends GeneratedMessageLite<CanvasApiEvent, Builder3> {
    public static final int CANVAS_API_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int CANVAS_API_QUERY_RESPONSE_FIELD_NUMBER = 2;
    private static final CanvasApiEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<CanvasApiEvent> PARSER;
    private CanvasApiRequest canvasApiEventBase_;
    private String canvasApiQueryResponse_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType, Object arg0, Object arg1) {
        switch (methodType.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names the two backing fields that the framework binds by reflection; each entry
                // must match a declared field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"canvasApiEventBase_", "canvasApiQueryResponse_"});
            case 3:
                return new CanvasApiEvent();
            case 4:
                // Here the builder is made from a constant argument rather than from the default
                // instance.
                return new Builder3(22);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field ensures that only one parser is
                // ever created and published, even when several threads race.
                MessageParser<CanvasApiEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CanvasApiEvent.class) {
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

    static {
        // Registration has to happen before any framework call asks for the default instance or
        // the parser.
        CanvasApiEvent canvasApiEvent = new CanvasApiEvent();
        DEFAULT_INSTANCE = canvasApiEvent;
        GeneratedMessageLite.registerDefaultInstance(CanvasApiEvent.class, canvasApiEvent);
    }

    public static CanvasApiEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
