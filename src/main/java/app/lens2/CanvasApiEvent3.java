/*
 * Message class with one field, canvasApiEventBase_, which holds a CanvasApiRequest. A single
 * DEFAULT_INSTANCE is built and registered when the class loads. dynamicMethod answers each
 * supported ordinal with a fixed value, a new empty message, a builder, the default instance or a
 * shared parser.
 */
package app.lens2;

public final class CanvasApiEvent3 extends GeneratedMessageLite<CanvasApiEvent3, MessageBuilder> {
    public static final int CANVAS_API_EVENT_BASE_FIELD_NUMBER = 1;
    private static final CanvasApiEvent3 DEFAULT_INSTANCE;
    /**
     * Created at most once by case 6 and then reused; volatile so that a parser published by one
     * thread is seen fully built by others.
     */
    private static volatile MessageParser<CanvasApiEvent3> PARSER;
    private CanvasApiRequest canvasApiEventBase_;

    static {
        CanvasApiEvent3 canvasApiEvent3 = new CanvasApiEvent3();
        DEFAULT_INSTANCE = canvasApiEvent3;
        GeneratedMessageLite.registerDefaultInstance(CanvasApiEvent3.class, canvasApiEvent3);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals 0 to 6 each return a fixed kind of object; any other ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the single field name that the descriptor string is paired with.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"canvasApiEventBase_"});
            case 3:
                return new CanvasApiEvent3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second read inside it stops two threads from each building one.
                MessageParser<CanvasApiEvent3> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CanvasApiEvent3.class) {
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

    public static CanvasApiEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
