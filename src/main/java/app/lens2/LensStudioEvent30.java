/*
 * Defines a generated message type that holds one nested LensEventMessage field. All generic
 * behaviour is reached through dynamicMethod, keyed on the MethodToInvoke ordinal. A single
 * default instance is created and registered when the class loads. That instance serves as the
 * prototype for the message info, the parser and the returned default.
 */
package app.lens2;

public final class LensStudioEvent30 extends
        GeneratedMessageLite<LensStudioEvent30, ModelFactory> {

    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;

    private static final LensStudioEvent30 DEFAULT_INSTANCE;

    static {
        LensStudioEvent30 defaultInstance = new LensStudioEvent30();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent30.class, defaultInstance);
    }

    public static LensStudioEvent30 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser<LensStudioEvent30> PARSER;

    private LensEventMessage lensStudioEventBase_;

    @Override
    public final Object dynamicMethod(
            com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke,
            Object arg0, Object arg1) {
        // Dispatch depends on the ordinal order of MethodToInvoke, so reordering its constants
        // changes which case runs.
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The field-name array is paired with the info string to describe the message
                // layout.
                Object[] objects = new Object[]{
                        "lensStudioEventBase_",
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new LensStudioEvent30();
            }
            case 4: {
                return new ModelFactory(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Lazily creates one shared parser using double-checked locking; PARSER is volatile,
            // so other threads see it fully built.
            case 6: {
                MessageParser parser;
                parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent30.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
