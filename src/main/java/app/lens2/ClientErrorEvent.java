/*
 * Defines a generated message type with two string fields, error type (field 1) and client id
 * (field 2), both starting as empty strings. The framework base class calls dynamicMethod with a
 * MethodToInvoke and gets a different answer for each ordinal: field layout, a new instance, a
 * builder, the shared default instance or a lazily created parser. The static block registers the
 * default instance with the base class when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ClientErrorEvent extends GeneratedMessageLite<ClientErrorEvent, ModelSpecFactory> {
    public static final int CLIENT_ID_FIELD_NUMBER = 2;
    public static final int ERROR_TYPE_FIELD_NUMBER = 1;
    private static final ClientErrorEvent DEFAULT_INSTANCE = new ClientErrorEvent();
    private static volatile MessageParser<ClientErrorEvent> PARSER;
    private String errorType_ = "";
    private String clientId_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Ordinals 0 and 1 return the constants 1 and null, and any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, errorType_ then clientId_,
                // matching the number constants above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"errorType_", "clientId_"});
            case 3:
                return new ClientErrorEvent();
            case 4:
                return new ModelSpecFactory(18);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ClientErrorEvent> messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                // Double-checked lazy creation of the parser.
                synchronized (ClientErrorEvent.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        // The parser keeps the default instance as the prototype it parses bytes
                        // against.
                        messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is built, because static initializers execute in source
        // order.
        GeneratedMessageLite.registerDefaultInstance(ClientErrorEvent.class, DEFAULT_INSTANCE);
    }

    public static ClientErrorEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
