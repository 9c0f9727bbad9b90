/*
 * Lite protocol-buffer message with an int type (field 1) and a string value (field 2, starting
 * empty). Its default instance is registered at class load. dynamicMethod serves field info, new
 * instances, builders, the default and a lazily made parser by operation ordinal.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class TypeMessage extends GeneratedMessageLite<TypeMessage, MessageBuilder> {
    private static final TypeMessage DEFAULT_INSTANCE;
    public static final int STRING_VALUE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static volatile MessageParser<TypeMessage> PARSER;
    private int type_;
    private String stringValue_ = "";

    static {
        TypeMessage typeMessage = new TypeMessage();
        DEFAULT_INSTANCE = typeMessage;
        GeneratedMessageLite.registerDefaultInstance(TypeMessage.class, typeMessage);
    }

    // Dispatches on the ordinal of the requested message operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinal 0 always answers 1 and ordinal 1 returns null; any ordinal past 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Order follows field numbers: type first, then stringValue.
                Object[] fieldNames = new Object[]{"type_", "stringValue_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new TypeMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read plus a re-check under the class lock keeps one parser even
                // when threads race on first use.
                MessageParser<TypeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TypeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<TypeMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public static TypeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
