/*
 * Protocol-buffer lite message with a single message-typed field, lensStudioEventBase_, at field
 * number 1. dynamicMethod dispatches on the ordinal of the requested operation. It supplies the
 * field layout for the shared default instance, new instances and builders, and one lazily built
 * parser shared by all callers. The static block registers the default instance so the runtime can
 * find it by class.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent34 extends GeneratedMessageLite<LensStudioEvent34, MessageTypeSelector> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent34> PARSER;
    /**
     * Declared before the static block, and static initializers run in source order, so
     * registration receives a non-null instance.
     */
    private static final LensStudioEvent34 DEFAULT_INSTANCE = new LensStudioEvent34();
    private LensEventMessage lensStudioEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals 0 to 6 are handled, and any other ordinal throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"lensStudioEventBase_"};
                LensStudioEvent34 lensStudioEvent34 = DEFAULT_INSTANCE;
                return new RawMessageInfo(lensStudioEvent34, "", objArr);
            case 3:
                return new LensStudioEvent34();
            case 4:
                return new MessageTypeSelector(16);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so concurrent first
                // calls create only one MessageHolder.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent34.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent34.class, DEFAULT_INSTANCE);
    }

    public LensStudioEvent34() {
    }

    public static LensStudioEvent34 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
