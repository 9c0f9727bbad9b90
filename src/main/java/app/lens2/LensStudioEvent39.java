/*
 * Lite protocol message with a single field, lensStudioEventBase_, at field number 1. A static
 * block hands a shared default instance to the base class, and dynamicMethod answers the base
 * class's requests by ordinal with a fresh message, a holder, message info naming the field, the
 * default instance or a lazily built parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent39 extends GeneratedMessageLite<LensStudioEvent39, IndexedDefaultHolder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent39> PARSER;
    private static final LensStudioEvent39 DEFAULT_INSTANCE = new LensStudioEvent39();
    private LensEventMessage lensStudioEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent39.class, DEFAULT_INSTANCE);
    }

    @Override // app.lens2.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent39();
            case 4:
                return new IndexedDefaultHolder(8);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER lets callers skip the lock once it
                // is set, and the recheck inside the lock means concurrent first calls still
                // create only one parser.
                MessageParser<LensStudioEvent39> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent39.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioEvent39 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
