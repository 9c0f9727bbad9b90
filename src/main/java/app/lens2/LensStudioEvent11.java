/*
 * Message type with a single nested field, lensStudioEventBase_, numbered 1, served through
 * dynamicMethod by MethodToInvoke ordinal. Ordinals 0 to 6 return byte 1, null, the field layout,
 * a new instance, a builder, the default instance and a lazily made parser; any other ordinal
 * throws UnsupportedOperationException. The default instance is built and registered in the static
 * block.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent11 extends GeneratedMessageLite<LensStudioEvent11, ProtoTypeSelector> {
    private static final LensStudioEvent11 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private LensEventMessage lensStudioEventBase_;
    private static volatile MessageParser<LensStudioEvent11> PARSER;

    public LensStudioEvent11() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                    return (byte) 1;
                }
            case 1: {
                    return null;
                }
            case 2: {
                    Object[] fields = new Object[1];
                    fields[0] = "lensStudioEventBase_";
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
                }
            case 3: {
                    return new LensStudioEvent11();
                }
            case 4: {
                    // The builder is a ProtoTypeSelector created from the fixed argument 7, not
                    // from DEFAULT_INSTANCE.
                    return new ProtoTypeSelector(7);
                }
            case 5: {
                    return DEFAULT_INSTANCE;
                }
            case 6: {
                    // The fast path reads the volatile PARSER without locking; the second read
                    // inside synchronized keeps a racing thread from making a second
                    // MessageHolder.
                    MessageParser parser = LensStudioEvent11.PARSER;
                    if (parser == null) {
                        synchronized (LensStudioEvent11.class) {
                            parser = LensStudioEvent11.PARSER;
                            if (parser == null) {
                                parser = new MessageHolder<>(LensStudioEvent11.DEFAULT_INSTANCE);
                                LensStudioEvent11.PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
            default: {
                    throw new UnsupportedOperationException();
                }
        }
    }

    public static LensStudioEvent11 getDefaultInstance() {
        return LensStudioEvent11.DEFAULT_INSTANCE;
    }

    static {
        // Runs at class load, before any dynamicMethod call can return DEFAULT_INSTANCE.
        LensStudioEvent11 instance = new LensStudioEvent11();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent11.class, instance);
    }
}
