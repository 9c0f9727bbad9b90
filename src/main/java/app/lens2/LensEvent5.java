/*
 * Message class on GeneratedMessageLite with no declared fields; all reflective work goes through
 * dynamicMethod, chosen by the ordinal of the method requested. One default instance is made and
 * registered at class load, and the parser is created lazily from it and shared.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class LensEvent5
        extends GeneratedMessageLite<LensEvent5, TypeSelectingBuilder> {
    private static volatile MessageParser<LensEvent5> PARSER;
    private static final LensEvent5 DEFAULT_INSTANCE = new LensEvent5();

    static {
        GeneratedMessageLite.registerDefaultInstance(LensEvent5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Ordinals 0 to 6 each return a fixed answer or a newly built object, and any other
        // ordinal throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                LensEvent5 defaultInstance = DEFAULT_INSTANCE;
                // No object list is passed, which fits a message with no fields.
                return new RawMessageInfo(defaultInstance, "\0\0", null);
            }
            case 3: {
                return new LensEvent5();
            }
            case 4: {
                return new TypeSelectingBuilder(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field is read once outside the lock and again inside it, so only
                // one parser is ever stored even under concurrent first calls.
                MessageParser<LensEvent5> parser = PARSER;
                if (parser == null) {
                    synchronized (LensEvent5.class) {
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

    public static LensEvent5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
