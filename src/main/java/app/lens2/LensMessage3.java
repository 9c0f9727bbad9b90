package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensMessage3 extends
        GeneratedMessageLite<LensMessage3, MessageBuilder> {
    public LensMessage3() {
    }

    public static final int LENS_FIELD_NUMBER = 1;
    private Reader lens_;
    /**
     * @return The lens, or the default instance when unset.
     */
    public Reader getLens() {
        return lens_ == null ? Reader.getDefaultInstance() : lens_;
    }

    public static LensMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final LensMessage3 DEFAULT_INSTANCE;
    static {
        LensMessage3 defaultInstance = new LensMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LensMessage3.class, defaultInstance);
    }

    public static LensMessage3 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser<LensMessage3> PARSER;

    // Dispatches on the ordinal of the requested method.
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "lens_"
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new LensMessage3();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<LensMessage3> parser = PARSER;
                if (parser == null) {
                    synchronized (LensMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new MessageHolder<LensMessage3>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

}
