/*
 * Message type with a single field, lensStudioEventBase_ (field 1). Its generic operations are
 * reached through dynamicMethod by MethodToInvoke ordinal. The class keeps one default instance,
 * registered at load time, from which builders and the lazily created parser are made.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent29 extends
        GeneratedMessageLite<LensStudioEvent29, MessageBuilder> {
    private static final LensStudioEvent29 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent29> PARSER;
    private LensEventMessage lensStudioEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 5 returns the shared default rather than a copy; any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"lensStudioEventBase_"};
                LensStudioEvent29 lensStudioEvent29 = DEFAULT_INSTANCE;
                return new RawMessageInfo(lensStudioEvent29, "", objArr);
            case 3:
                return new LensStudioEvent29();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LensStudioEvent29> p = PARSER;
                if (p != null) {
                    return p;
                }
                Class cls = LensStudioEvent29.class;
                synchronized (cls) {
                    // Checked again inside the lock, so two threads that both passed the first
                    // null check still create only one parser.
                    p = PARSER;
                    if (p == null) {
                        p = new MessageHolder(DEFAULT_INSTANCE);
                        PARSER = p;
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        LensStudioEvent29 lensStudioEvent29 = new LensStudioEvent29();
        DEFAULT_INSTANCE = lensStudioEvent29;
        // Registration follows the assignment, so the registered object and DEFAULT_INSTANCE are
        // the same instance.
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent29.class, lensStudioEvent29);
    }

    public static LensStudioEvent29 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
