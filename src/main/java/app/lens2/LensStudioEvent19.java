/*
 * Message type with a single field, lensStudioEventBase_, as field number 1. One default instance
 * is made and registered when the class loads. dynamicMethod answers by ordinal of the requested
 * method: 0 returns byte 1, 1 returns null, 2 builds message info naming the field, 3 a new
 * instance, 4 a new IndexedDefaultHolder, 5 the default instance and 6 a parser made on first use.
 */
package app.lens2;

public final class LensStudioEvent19
        extends GeneratedMessageLite<LensStudioEvent19, IndexedDefaultHolder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;

    private LensEventMessage lensStudioEventBase_;
    private static final LensStudioEvent19 DEFAULT_INSTANCE = new LensStudioEvent19();

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent19.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object object, Object object2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects =
                        new Object[] {
                                "lensStudioEventBase_",
                        };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new LensStudioEvent19();
            }
            case 4: {
                return new IndexedDefaultHolder(26);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily creates the shared parser.
                MessageParser<LensStudioEvent19> parser = PARSER;
                // Checks again under the class lock so that threads racing here build only one
                // parser; PARSER being volatile makes the stored parser visible fully built.
                if (parser == null) {
                    synchronized (LensStudioEvent19.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new MessageHolder<LensStudioEvent19>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Ordinals outside 0 to 6 are not supported.
        throw new UnsupportedOperationException();
    }

    public static LensStudioEvent19 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Written only inside the lock in case 6, and read there first without locking.
     */
    private static volatile MessageParser<LensStudioEvent19> PARSER;
}
