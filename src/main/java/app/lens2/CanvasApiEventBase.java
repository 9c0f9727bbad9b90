/*
 * Protocol-buffer lite message with one message-typed field, whose generic runtime operations all
 * go through dynamicMethod. The static block creates and registers the single default instance
 * when the class loads. The parser is created on first request and then shared.
 */
package app.lens2;

public final class CanvasApiEventBase extends GeneratedMessageLite<CanvasApiEventBase, Builder3> {
    public static final int CANVAS_API_EVENT_BASE_FIELD_NUMBER = 1;
    private static final CanvasApiEventBase DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation below publishes a fully built parser.
     */
    private static volatile MessageParser<CanvasApiEventBase> PARSER;
    private CanvasApiRequest canvasApiEventBase_;

    static {
        CanvasApiEventBase canvasApiEventBase = new CanvasApiEventBase();
        DEFAULT_INSTANCE = canvasApiEventBase;
        GeneratedMessageLite.registerDefaultInstance(CanvasApiEventBase.class, canvasApiEventBase);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        MessageParser parser;
        // Chooses the operation by ordinal; ordinals above 6 throw UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"canvasApiEventBase_"});
            case 3:
                return new CanvasApiEventBase();
            case 4:
                return new Builder3(26);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    // Rechecks under the class lock so racing threads build only one parser.
                    synchronized (CanvasApiEventBase.class) {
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

    /**
     * Returns the instance created in the static block, which is set as soon as the class has
     * loaded.
     */
    public static CanvasApiEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
