/*
 * A message type with one field, canvasApiEventBase_, whose dynamicMethod switch answers the
 * runtime's requests by ordinal. Depending on the ordinal it returns a fixed byte, null, the field
 * layout, a new empty instance, a builder, the shared default instance or a lazily created parser.
 * The static block builds and registers the default instance before any of these calls can return
 * it.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CanvasApiEvent2 extends GeneratedMessageLite<CanvasApiEvent2, MessageBuilder> {
    public static final int CANVAS_API_EVENT_BASE_FIELD_NUMBER = 1;
    private static final CanvasApiEvent2 DEFAULT_INSTANCE;
    /**
     * Volatile so a parser published under the class lock is seen fully built by threads that read
     * it without the lock.
     */
    private static volatile MessageParser<CanvasApiEvent2> PARSER;
    private CanvasApiRequest canvasApiEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array lists the field names the runtime reads, here only the single
                // field numbered 1.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"canvasApiEventBase_"});
            case 3:
                return new CanvasApiEvent2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the field is read again inside the class lock, so two
                // racing threads keep one MessageHolder.
                MessageParser<CanvasApiEvent2> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CanvasApiEvent2.class) {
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
        // Runs once at class load, so DEFAULT_INSTANCE is set and registered before dynamicMethod
        // or getDefaultInstance can return it.
        CanvasApiEvent2 canvasApiEvent2 = new CanvasApiEvent2();
        DEFAULT_INSTANCE = canvasApiEvent2;
        GeneratedMessageLite.registerDefaultInstance(CanvasApiEvent2.class, canvasApiEvent2);
    }

    public static CanvasApiEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
