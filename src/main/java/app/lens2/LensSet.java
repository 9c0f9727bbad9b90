package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * A set of lenses, as a message. It has no fields; {@link LensSetBuilder} builds it.
 */
public final class LensSet extends GeneratedMessageLite<LensSet, LensSetBuilder> {
    private static final LensSet DEFAULT_INSTANCE;
    private static volatile MessageParser<LensSet> PARSER;

    static {
        LensSet message = new LensSet();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(LensSet.class, message);
    }

    public static LensSet getDefaultInstance() {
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
                return new LensSet();
            case 4:
                return new LensSetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LensSet> parser = PARSER;
                if (parser == null) {
                    synchronized (LensSet.class) {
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
