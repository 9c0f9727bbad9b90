/*
 * A lite protocol message for one camera error event, carrying a session id, an error type, an
 * error detail and a double timestamp. The message runtime does not touch the fields directly. It
 * calls dynamicMethod with an operation, and the ordinal of that operation picks the result: the
 * init flag, the field layout, a new instance, a builder, the shared default instance or the
 * lazily built parser. The default instance is registered once, when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CameraErrorEvent extends GeneratedMessageLite<CameraErrorEvent, TypeSelectingBuilder> {
    public static final int ERROR_DETAIL_FIELD_NUMBER = 3;
    public static final int ERROR_TS_FIELD_NUMBER = 4;
    public static final int ERROR_TYPE_FIELD_NUMBER = 2;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser<CameraErrorEvent> PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    /**
     * Must be initialised before the static block below, which registers this exact object.
     */
    private static final CameraErrorEvent DEFAULT_INSTANCE = new CameraErrorEvent();
    private double errorTs_;
    /**
     * String fields start empty rather than null, so reads of an unset message never yield null.
     */
    private String sessionId_ = "";
    private String errorType_ = "";
    private String errorDetail_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CameraErrorEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 always answers the byte 1, with no per-instance check.
                return Byte.valueOf((byte) 1);
            case 2:
                // The names follow field numbers 1 to 4 in order: sessionId_ is 1, errorType_ 2,
                // errorDetail_ 3 and errorTs_ 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "errorType_", "errorDetail_", "errorTs_"});
            case 3:
                return new CameraErrorEvent();
            case 4:
                return new TypeSelectingBuilder(7);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<CameraErrorEvent> messageParser = PARSER;
                if (messageParser == null) {
                    // The second read inside the class lock stops two threads that both saw null
                    // from each installing a parser.
                    synchronized (CameraErrorEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 1:
                return null;
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static CameraErrorEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
