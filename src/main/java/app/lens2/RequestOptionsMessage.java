package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * The options of a request, as a message. It has no fields; {@link RequestOptions} builds it.
 */
public final class RequestOptionsMessage extends GeneratedMessageLite<RequestOptionsMessage, RequestOptions> {
    private static final RequestOptionsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<RequestOptionsMessage> PARSER;

    static {
        RequestOptionsMessage message = new RequestOptionsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(RequestOptionsMessage.class, message);
    }

    public static RequestOptionsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new RequestOptionsMessage();
            case 4:
                return new RequestOptions();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<RequestOptionsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestOptionsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
