/*
 * Message class with one field, lensStudioEventBase_, which holds a LensEventMessage. The default
 * instance is made and registered when the class loads. dynamicMethod returns fixed values, new
 * instances or a shared parser for ordinals 0 to 6. Builders here are made as new ModelFactory(26)
 * and do not take the default instance.
 */
package app.lens2;

public final class LensStudioEvent26 extends GeneratedMessageLite<LensStudioEvent26, ModelFactory> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEvent26 DEFAULT_INSTANCE;
    /**
     * Filled once by case 6 and then shared; volatile so that a parser set on one thread is seen
     * fully built by others.
     */
    private static volatile MessageParser<LensStudioEvent26> PARSER;
    private LensEventMessage lensStudioEventBase_;

    static {
        LensStudioEvent26 lensStudioEvent26 = new LensStudioEvent26();
        DEFAULT_INSTANCE = lensStudioEvent26;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent26.class, lensStudioEvent26);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals 0 through 6 are handled; any other ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent26();
            case 4:
                // Each call gives a new factory made with 26.
                return new ModelFactory(26);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Takes the lock only while no parser exists; the second read inside it keeps a
                // parser built by a racing thread from being replaced.
                MessageParser<LensStudioEvent26> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent26.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioEvent26 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
