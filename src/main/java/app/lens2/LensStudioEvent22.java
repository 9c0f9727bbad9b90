/*
 * Message type holding a single lens studio event base field, answering its framework hooks
 * through dynamicMethod. One default instance is created and registered when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent22 extends GeneratedMessageLite<LensStudioEvent22, ModelFactory> {
    private static final LensStudioEvent22 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent22> PARSER;
    private LensEventMessage lensStudioEventBase_;

    static {
        LensStudioEvent22 lensStudioEvent2 = new LensStudioEvent22();
        DEFAULT_INSTANCE = lensStudioEvent2;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent22.class, lensStudioEvent2);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke messageType, Object arg0, Object arg1) {
        // Dispatches on the ordinal: 0 returns the byte 1, 1 returns null, 2 the field
        // description, 3 a fresh message, 4 a new ModelFactory, 5 the default instance and 6 the
        // parser; other ordinals throw UnsupportedOperationException.
        switch (messageType.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent22();
            case 4:
                return new ModelFactory(22);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one parser, even
                // when several threads ask at once.
                MessageParser<LensStudioEvent22> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent22.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioEvent22 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
