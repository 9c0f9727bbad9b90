package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * A message type with a nested event base field numbered 1 and an int source field numbered 2,
 * whose dynamicMethod switch answers the runtime's requests by ordinal. Depending on the ordinal
 * it returns a fixed byte, null, the field layout, a new instance, a builder, the default instance
 * or a lazily made parser. The static block builds and registers DEFAULT_INSTANCE when the class
 * loads, before anything can ask for it.
 */
public final class LensStudioEvent3 extends GeneratedMessageLite<LensStudioEvent3, ByTypeSelector> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEvent3 DEFAULT_INSTANCE;
    /**
     * Volatile so a parser assigned under the class lock is seen fully built by threads that read
     * it without the lock.
     */
    private static volatile MessageParser<LensStudioEvent3> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 2;
    private LensEventMessage lensStudioEventBase_;
    private int source_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names are listed in field-number order, 1 then 2, matching the two
                // *_FIELD_NUMBER constants.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_", "source_"});
            case 3:
                return new LensStudioEvent3();
            case 4:
                // The builder gets the constant 13, not the default instance.
                return new ByTypeSelector(13);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation, read again under the class lock, so racing threads end
                // up sharing one MessageHolder.
                MessageParser<LensStudioEvent3> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent3.class) {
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

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set and registered before
        // getDefaultInstance or any case returns it.
        LensStudioEvent3 lensStudioEvent3 = new LensStudioEvent3();
        DEFAULT_INSTANCE = lensStudioEvent3;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent3.class, lensStudioEvent3);
    }

    public static LensStudioEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
