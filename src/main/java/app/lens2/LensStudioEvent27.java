/*
 * Protobuf-lite-style message with one nested-message field, lensStudioEventBase_, numbered 1.
 * dynamicMethod answers the runtime's requests by ordinal, and one default instance is registered
 * when the class loads.
 */
package app.lens2;

public final class LensStudioEvent27 extends GeneratedMessageLite<LensStudioEvent27, ModelSpecFactory> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEvent27 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEvent27> PARSER;
    private LensEventMessage lensStudioEventBase_;

    static {
        LensStudioEvent27 lensStudioEventMessage = new LensStudioEvent27();
        DEFAULT_INSTANCE = lensStudioEventMessage;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent27.class, lensStudioEventMessage);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals 0 to 6 return, in order: the byte 1, null, field metadata naming
        // lensStudioEventBase_, a fresh empty message, a new ModelSpecFactory, the shared default
        // and the parser. Any other ordinal throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent27();
            case 4:
                return new ModelSpecFactory(12);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so at most one MessageHolder is created even when threads race.
                MessageParser<LensStudioEvent27> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent27.class) {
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

    public static LensStudioEvent27 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
