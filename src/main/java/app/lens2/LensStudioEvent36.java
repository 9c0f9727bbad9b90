/*
 * Protocol-buffer-lite style message with a single nested message field, field number 1. The
 * default instance is built and registered in the static block. dynamicMethod answers generic
 * requests by MethodToInvoke ordinal, including a lazily created shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent36 extends GeneratedMessageLite<LensStudioEvent36, MessageBuilder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEvent36 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEvent36> PARSER;
    private LensEventMessage lensStudioEventBase_;

    static {
        // The instance is assigned to DEFAULT_INSTANCE before registration, so it is already set
        // when any dynamicMethod call reads it.
        LensStudioEvent36 lensStudioEvent36 = new LensStudioEvent36();
        DEFAULT_INSTANCE = lensStudioEvent36;
        registerDefaultInstance(LensStudioEvent36.class, lensStudioEvent36);
    }

    public static LensStudioEvent36 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // The ordinals map to the same operations as in AuthEvent; any other ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object newMessageInfo = new Object[]{"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[]) newMessageInfo);
            case 3:
                return new LensStudioEvent36();
            case 4:
                // Unlike AuthEvent's builder, this one is seeded with the default instance.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A volatile read first and a locked recheck second, so at most one parser is
                // created.
                if (PARSER == null) {
                    synchronized (LensStudioEvent36.class) {
                        if (PARSER == null) {
                            PARSER = new MessageHolder<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
