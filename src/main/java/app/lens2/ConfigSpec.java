package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * A config spec, as a message. It has no fields; {@link EmptyConfigSpec} builds it.
 */
public final class ConfigSpec extends GeneratedMessageLite<ConfigSpec, EmptyConfigSpec> {
    private static final ConfigSpec DEFAULT_INSTANCE;
    private static volatile MessageParser<ConfigSpec> PARSER;

    static {
        ConfigSpec message = new ConfigSpec();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ConfigSpec.class, message);
    }

    public static ConfigSpec getDefaultInstance() {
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
                return new ConfigSpec();
            case 4:
                return new EmptyConfigSpec();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ConfigSpec> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigSpec.class) {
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
