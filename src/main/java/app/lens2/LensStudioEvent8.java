/*
 * Lite protobuf-style message with one field, lensStudioEventBase_, whose field number is 1. Its
 * DEFAULT_INSTANCE is registered once when the class loads. dynamicMethod answers each runtime
 * operation by ordinal, returning a fixed byte 1, null, field metadata, a fresh instance, a
 * ModelFactory builder, the default instance, or a lazily created parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent8 extends GeneratedMessageLite<LensStudioEvent8, ModelFactory> {
    private static final LensStudioEvent8 DEFAULT_INSTANCE = new LensStudioEvent8();
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent8> PARSER;
    private LensEventMessage lensStudioEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent8.class, DEFAULT_INSTANCE);
    }

    public static LensStudioEvent8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke operation, Object obj, Object obj2) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent8();
            case 4:
                // The builder is made from the value 8, not from DEFAULT_INSTANCE.
                return new ModelFactory(8);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is checked without the lock and again inside it, so
                // concurrent callers create at most one MessageHolder.
                MessageParser<LensStudioEvent8> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent8.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            MessageParser instanceParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = instanceParser;
                            messageParser = instanceParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Ordinals beyond 6 are not supported.
                throw new UnsupportedOperationException();
        }
    }
}
