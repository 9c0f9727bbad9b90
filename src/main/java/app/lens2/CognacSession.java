/*
 * Defines a message type with two string fields that start empty. dynamicMethod switches on the
 * ordinal of a MethodToInvoke and returns a new instance, a builder on the default instance, the
 * field-name table, the default instance or a lazily built parser. It returns byte 1 for ordinal 0
 * and null for ordinal 1, and throws for anything else. The default instance is created and
 * registered with GeneratedMessageLite in the static initializer.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CognacSession extends
        GeneratedMessageLite<CognacSession,
                MessageBuilder> {

    public static final int COGNAC_ID_FIELD_NUMBER = 1;
    private String cognacId_ = "";

    public static final int COGNAC_SESSION_ID_FIELD_NUMBER = 2;
    private String cognacSessionId_ = "";

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each ordinal selects one message operation.
        switch (method.ordinal()) {
            case 3: {
                return new CognacSession();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                // Names are listed in field-number order, 1 then 2.
                Object[] objects = new Object[]{
                        "cognacId_",
                        "cognacSessionId_",
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The parser is made at most once: a lock-free read of the volatile field, then a
                // second check under the class lock.
                MessageParser<CognacSession> parser = PARSER;
                if (parser == null) {
                    synchronized (CognacSession.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new MessageHolder<CognacSession>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final CognacSession DEFAULT_INSTANCE;

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before dynamicMethod or
        // getDefaultInstance can return it.
        CognacSession defaultInstance = new CognacSession();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CognacSession.class, defaultInstance);
    }

    public static CognacSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser<CognacSession> PARSER;
}
