package app.lens2;

public final class ConfigMessage
        extends GeneratedMessageLite<ConfigMessage, MessageBuilder> {

    private static final ConfigMessage DEFAULT_INSTANCE;

    private static volatile MessageParser<ConfigMessage> PARSER;

    static {
        final ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            final com.belrorix.camerakit.internal.MethodToInvoke method,
            final Object arg1,
            final Object arg2
    ) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ConfigMessage> parser = PARSER;
                if (parser == null) {
                    final Class<ConfigMessage> clazz = ConfigMessage.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = (MessageParser<ConfigMessage>) new MessageHolder<ConfigMessage>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                final UnsupportedOperationException
                        unsupportedOperationException =
                        new UnsupportedOperationException();
                throw unsupportedOperationException;
        }
    }

}
