/*
 * Protobuf-lite message with one message field, lensStudioEventBase_, at field number 1.
 * dynamicMethod switches on the MethodToInvoke ordinal to return a new instance, a
 * ModelSpecFactory, the field-name schema info, the default instance or the shared parser. Ordinal
 * 0 yields byte 1, ordinal 1 yields null, and any other ordinal throws
 * UnsupportedOperationException. The static block creates and registers the default instance when
 * the class loads, so it exists before any dispatch.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent6 extends GeneratedMessageLite<LensStudioEvent6, ModelSpecFactory> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEvent6 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEvent6> PARSER;
    /**
     * Message field set through the schema info, which names it by this exact string.
     */
    private LensEventMessage lensStudioEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new LensStudioEvent6();
            case 4:
                return new ModelSpecFactory(26);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the first caller creates the
                // parser under the class lock, and later callers reuse it without locking.
                MessageParser<LensStudioEvent6> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent6.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        LensStudioEvent6 defaultInstance = new LensStudioEvent6();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the generated-message runtime find this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent6.class, defaultInstance);
    }

    public static LensStudioEvent6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
