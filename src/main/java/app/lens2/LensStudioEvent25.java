/*
 * Message type with a single LensEventMessage field, built on GeneratedMessageLite. Class loading
 * creates and registers one default instance. dynamicMethod then serves the base class by ordinal:
 * a field description, fresh instances, a builder seeded from the default instance, the default
 * itself, or a parser created once and reused afterwards.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent25 extends GeneratedMessageLite<LensStudioEvent25, MessageBuilder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEvent25 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEvent25> PARSER;
    private LensEventMessage lensStudioEventBase_;

    static {
        // Static initialization guarantees the default instance is ready before dynamicMethod's
        // branches read it.
        LensStudioEvent25 lensStudioEventMessage = new LensStudioEvent25();
        DEFAULT_INSTANCE = lensStudioEventMessage;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent25.class, lensStudioEventMessage);
    }

    public static LensStudioEvent25 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 0 gives byte 1, ordinal 1 gives null, and any unhandled ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"lensStudioEventBase_"};
                LensStudioEvent25 lensStudioEventMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(lensStudioEventMessage, "", objArr);
            case 3:
                return new LensStudioEvent25();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile parser once, then checks it again inside the class lock, so
                // concurrent first calls still store a single MessageHolder, and the volatile
                // write makes it visible to other threads fully constructed.
                MessageParser<LensStudioEvent25> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent25.class) {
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
}
