/*
 * Protocol-buffer lite message with two string fields, an exception message and cached id details.
 * The message runtime drives it through dynamicMethod, which picks its result by the ordinal of
 * the requested operation. By ordinal it returns a flag byte, the field layout, a new instance, a
 * builder, the shared default instance or a parser created on first use.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ErrorDetails extends GeneratedMessageLite<ErrorDetails, MessageBuilder> {
    public static final int CACHED_ID_DETAILS_FIELD_NUMBER = 2;
    public static final int EXCEPTION_MESSAGE_FIELD_NUMBER = 1;
    private static final ErrorDetails DEFAULT_INSTANCE;
    private static volatile MessageParser<ErrorDetails> PARSER;
    /**
     * Both fields start as empty strings, so they are not null on a new instance.
     */
    private String cachedIdDetails_ = "";
    private String exceptionMessage_ = "";

    static {
        ErrorDetails errorDetails = new ErrorDetails();
        DEFAULT_INSTANCE = errorDetails;
        // Registers the shared default with the message runtime as soon as the class loads.
        GeneratedMessageLite.registerDefaultInstance(ErrorDetails.class, errorDetails);
    }

    public ErrorDetails() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType, Object obj, Object obj2) {
        // Dispatch depends on the order of the MethodToInvoke constants, so the branches below
        // must match that order. Ordinals above 6 throw UnsupportedOperationException.
        int ordinal = methodType.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        // Ordinal 1 falls through to return null, ordinal 2 returns the field layout and ordinal 3
        // returns a fresh instance.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (ordinal == 6) {
                        // Double-checked locking: the volatile PARSER is read without a lock and
                        // then again under the class lock. Two racing threads therefore cannot
                        // each store their own parser.
                        MessageParser<ErrorDetails> messageParser = PARSER;
                        if (messageParser == null) {
                            synchronized (ErrorDetails.class) {
                                messageParser = PARSER;
                                if (messageParser == null) {
                                    messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                                    PARSER = messageParser;
                                }
                            }
                        }
                        return messageParser;
                    }
                    throw new UnsupportedOperationException();
                }
                return new ErrorDetails();
            }
            // The layout names both backing fields, in the order given here.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"exceptionMessage_", "cachedIdDetails_"});
        }
        return null;
    }

    public static ErrorDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
