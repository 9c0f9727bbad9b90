/*
 * Lite protocol-buffer message with one LensEventMessage field under number 1. dynamicMethod
 * answers each MethodToInvoke request by its ordinal with a new instance, the default instance,
 * the field table, a builder or the shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * Lens Studio Event Base Fields
 *
 */
public final class LensStudioEvent13 extends
  GeneratedMessageLite<LensStudioEvent13, ModelSpecFactory> {

    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEvent13 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEvent13> PARSER;

    static {
        // Built and registered at class load so that dynamicMethod can rely on DEFAULT_INSTANCE
        // for its field table and parser.
        DEFAULT_INSTANCE = new LensStudioEvent13();
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent13.class, DEFAULT_INSTANCE);
    }

    private LensEventMessage lensStudioEventBase_;

    public static LensStudioEvent13 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new LensStudioEvent13();
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{
                  "lensStudioEventBase_"
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked creation of the one shared parser: the volatile PARSER makes a
                // parser set by one thread visible to the rest, and the locked recheck keeps a
                // second thread from replacing it.
                MessageParser<LensStudioEvent13> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent13.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 1:
                return null;
            case 4:
                // Unlike the parser branch, the builder here is made from the int 11 rather than
                // from DEFAULT_INSTANCE.
                return new ModelSpecFactory(11);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
