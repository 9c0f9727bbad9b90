/*
 * Lite generated-message class that keeps its int, long, bool and float variants, field numbers 1
 * to 4, in one Object slot paired with an int case marker. dynamicMethod answers the message
 * runtime by ordinal, returning values, new objects or the shared default. The default instance is
 * created and registered when the class loads. The parser is made on first request under
 * double-checked locking.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ValueMessage extends GeneratedMessageLite<ValueMessage, ProtoTypeSelector> {

    private int valueCase_;
    private Object value_;
    public static final int INT_VALUE_FIELD_NUMBER = 1;
    public static final int LONG_VALUE_FIELD_NUMBER = 2;
    public static final int BOOL_VALUE_FIELD_NUMBER = 3;
    public static final int FLOAT_VALUE_FIELD_NUMBER = 4;
    /**
     * Volatile so a parser created in case 6 is seen fully built by threads that skip the lock.
     */
    private static volatile MessageParser<ValueMessage> PARSER;
    private static final ValueMessage DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object result;
        switch (method.ordinal()) {
            case 0:
                result = (byte) 1;
                return result;
            case 1:
                result = null;
                return result;
            case 2: {
                // Only the shared slot and its case field are listed, not one entry per variant.
                Object[] fields = new Object[] {"value_", "valueCase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                // A fresh empty message, separate from the shared default.
                return new ValueMessage();
            case 4:
                return new ProtoTypeSelector(22);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Checked again under the class lock so concurrent first calls create just one
                    // parser.
                    synchronized (ValueMessage.class) {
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
                // Any ordinal above 6 is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Created and registered during class initialization, so getDefaultInstance never sees
        // null.
        ValueMessage defaultInstance = new ValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, defaultInstance);
    }
}
