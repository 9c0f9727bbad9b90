package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * The lens options message. It has no fields; {@link LensOptions} builds it.
 */
public final class OptionsMessage extends GeneratedMessageLite<OptionsMessage, LensOptions> {
    private static final OptionsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<OptionsMessage> PARSER;

    static {
        OptionsMessage message = new OptionsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(OptionsMessage.class, message);
    }

    public static OptionsMessage getDefaultInstance() {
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
                return new OptionsMessage();
            case 4:
                return new LensOptions();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<OptionsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (OptionsMessage.class) {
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
