/*
 * Message class with a single field, canvasApiEventBase_, whose field number is 1. dynamicMethod
 * answers runtime requests chosen by ordinal: message info naming the field, a new instance, a
 * ByTypeSelector, the shared default instance and a lazily built parser. The static block
 * registers the default instance with GeneratedMessageLite when the class loads.
 */
package app.lens2;

public final class CanvasApiEvent4
        extends GeneratedMessageLite<CanvasApiEvent4, ByTypeSelector> {
    public final static int CANVAS_API_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<CanvasApiEvent4> PARSER;
    private static final CanvasApiEvent4 DEFAULT_INSTANCE = new CanvasApiEvent4();
    private CanvasApiEventBase canvasApiEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CanvasApiEvent4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        // Each ordinal selects one request, and any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The array names the Java field that backs field number 1, and the info string
                // passed with it is empty.
                Object[] fields = {"canvasApiEventBase_"};
                CanvasApiEvent4 instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", fields);
            }
            case 3:
                return new CanvasApiEvent4();
            case 4:
                return new ByTypeSelector(7);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile, so the first caller that finds it null builds it under the
                // class lock, and later callers reuse it without locking.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CanvasApiEvent4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CanvasApiEvent4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
