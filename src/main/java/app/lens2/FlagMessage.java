/*
 * Defines a message type with one boolean field, value_, under field number 1. The static
 * initializer creates the single default instance and registers it before any other use.
 * dynamicMethod answers framework requests by the ordinal of the requested operation. Depending on
 * that ordinal it returns the default instance, a fresh instance, a type selector, field metadata
 * or a parser that is built once and then shared.
 */
package app.lens2;

public final class FlagMessage extends GeneratedMessageLite<FlagMessage, ProtoTypeSelector> {
    private static final FlagMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<FlagMessage> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private boolean value_;

    static {
        FlagMessage defaultInstance = new FlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlagMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals 0 to 6 each map to one result: 0 gives byte 1, 1 gives null, 2 gives field
        // metadata naming value_, 3 a new empty message, 4 a ProtoTypeSelector, 5 the default
        // instance and 6 the parser. Any other ordinal throws UnsupportedOperationException.
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] objArr = {"value_"};
            FlagMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objArr);
        } else if (ordinal == 3) {
            return new FlagMessage();
        } else {
            if (ordinal != 4) {
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        throw new UnsupportedOperationException();
                    }
                    // Double-checked locking: the volatile read skips the lock once the parser
                    // exists, and the second read under the class lock stops two threads from each
                    // creating and publishing their own MessageHolder.
                    MessageParser<FlagMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (FlagMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new MessageHolder<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                return DEFAULT_INSTANCE;
            }
            return new ProtoTypeSelector(18);
        }
    }

    public static FlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
