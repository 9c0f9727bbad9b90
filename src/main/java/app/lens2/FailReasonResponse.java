/*
 * Lite protocol-buffer message with one string field, failReason_, whose default instance is built
 * and registered at class load. dynamicMethod maps each MethodToInvoke ordinal to a fixed result
 * and lazily builds one shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class FailReasonResponse extends GeneratedMessageLite<FailReasonResponse, TypeSelectingBuilder> {
    private static final FailReasonResponse DEFAULT_INSTANCE;
    public static final int FAIL_REASON_FIELD_NUMBER = 1;
    private static volatile MessageParser<FailReasonResponse> PARSER;
    /**
     * Starts as the empty string, so the default instance never holds null here.
     */
    private String failReason_ = "";

    static {
        FailReasonResponse failReasonResponse = new FailReasonResponse();
        DEFAULT_INSTANCE = failReasonResponse;
        GeneratedMessageLite.registerDefaultInstance(FailReasonResponse.class, failReasonResponse);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Returns the constant byte 1 for every instance; no per-instance flag is read or
                // stored, matching case 1, which ignores its arguments.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"failReason_"};
                FailReasonResponse failReasonResponse = DEFAULT_INSTANCE;
                return new RawMessageInfo(failReasonResponse, "", objArr);
            case 3:
                return new FailReasonResponse();
            case 4:
                // Each call returns a new builder, constructed from a numeric selector argument.
                return new TypeSelectingBuilder(23);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<FailReasonResponse> messageParser = PARSER;
                // Takes the fast path without locking once PARSER is set; the synchronized
                // re-check below covers concurrent first calls.
                if (messageParser == null) {
                    synchronized (FailReasonResponse.class) {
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

    public static FailReasonResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
