/*
 * A lite message of five string fields, each starting empty, whose field numbers are published as
 * constants. A shared default instance is registered with GeneratedMessageLite when the class
 * loads. dynamicMethod answers the runtime's requests for field info, new instances, builders and
 * the parser.
 */
package app.lens2;

public final class CanvasApiRequest extends GeneratedMessageLite<CanvasApiRequest, MessageBuilder> {
    public static final int APP_ID_FIELD_NUMBER = 2;
    public static final int CANVAS_API_AUTH_TYPE_FIELD_NUMBER = 4;
    public static final int CANVAS_API_QUERY_FIELDS_FIELD_NUMBER = 3;
    public static final int CANVAS_API_QUERY_PATH_FIELD_NUMBER = 1;
    public static final int CANVAS_API_REQUEST_ID_FIELD_NUMBER = 5;
    private static final CanvasApiRequest DEFAULT_INSTANCE;
    private static volatile MessageParser<CanvasApiRequest> PARSER;
    private String canvasApiQueryPath_ = "";
    private String appId_ = "";
    private String canvasApiQueryFields_ = "";
    private String canvasApiAuthType_ = "";
    private String canvasApiRequestId_ = "";

    static {
        CanvasApiRequest defaultInstance = new CanvasApiRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CanvasApiRequest.class, defaultInstance);
    }

    public static CanvasApiRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Chooses by the ordinal of the requested method: 0 yields byte 1, 1 yields null, 2 the field
     * layout, 3 a fresh message, 4 a builder over the default, 5 the default itself and 6 the
     * parser; any other ordinal throws.
     */
    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are listed in field-number order, 1 through 5.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"canvasApiQueryPath_", "appId_", "canvasApiQueryFields_", "canvasApiAuthType_", "canvasApiRequestId_"});
            case 3:
                return new CanvasApiRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: re-reading it inside the lock
                // keeps two concurrent first callers from each making a parser.
                MessageParser<CanvasApiRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CanvasApiRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
