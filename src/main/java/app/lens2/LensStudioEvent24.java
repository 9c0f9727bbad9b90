/*
 * Message type holding a single lensStudioEventBase_ field, whose dynamicMethod answers each
 * request by the ordinal of MethodToInvoke. A static initializer builds and registers one default
 * instance, which the info, default-instance and parser branches return or wrap. The parser is
 * created lazily, once, and then shared by all callers.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent24 extends GeneratedMessageLite<LensStudioEvent24, ModelFactory> {
    private static final LensStudioEvent24 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent24> PARSER;
    private LensEventMessage lensStudioEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Ordinal 0 returns the byte 1, ordinal 1 null, 2 the field layout naming
        // lensStudioEventBase_, 3 a fresh empty message, 4 a ModelFactory, 5 the default instance
        // and 6 the shared parser; any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent24();
            case 4:
                return new ModelFactory(24);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked volatile read skips the lock once PARSER is
                // set, and the re-read inside the lock stops two threads from each storing their
                // own parser.
                MessageParser<LensStudioEvent24> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent24.class) {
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

    public static LensStudioEvent24 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once when the class loads, so the default instance exists before getDefaultInstance
        // or any dynamicMethod branch can return it.
        LensStudioEvent24 lensStudioEvent24 = new LensStudioEvent24();
        DEFAULT_INSTANCE = lensStudioEvent24;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent24.class, lensStudioEvent24);
    }
}
