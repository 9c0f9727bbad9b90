/*
 * Protobuf-lite message with a lens event base, a page-view time and an exit type as fields 1 to
 * 3. dynamicMethod answers runtime requests chosen by ordinal: a constant byte, null, schema info,
 * a new instance, a builder, the default instance, or a lazily created shared parser.
 */
package app.lens2;


public final class LensStudioPageViewEvent extends GeneratedMessageLite<LensStudioPageViewEvent, ModelSpecFactory> {
    public static final int EXIT_TYPE_FIELD_NUMBER = 3;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int PAGE_VIEW_TIME_FIELD_NUMBER = 2;
    /**
     * Registered in the static block so the runtime can find the default instance by class.
     */
    private static final LensStudioPageViewEvent DEFAULT_INSTANCE = new LensStudioPageViewEvent();
    /**
     * Volatile, so a parser written inside the lock is seen by threads that read it without the
     * lock.
     */
    private static volatile MessageParser<LensStudioPageViewEvent> PARSER;
    private int exitType_;
    private LensEventMessage lensStudioEventBase_;
    private double pageViewTime_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStudioPageViewEvent.class, DEFAULT_INSTANCE);
    }

    public static LensStudioPageViewEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Backing field names listed in field-number order: 1, 2, 3.
                Object[] fieldNames = {"lensStudioEventBase_", "pageViewTime_", "exitType_"};
                LensStudioPageViewEvent defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldNames);
            case 3:
                return new LensStudioPageViewEvent();
            case 4:
                return new ModelSpecFactory(27);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LensStudioPageViewEvent> messageParser = PARSER;
                // Double-checked locking: the second read under the class lock keeps concurrent
                // callers from creating more than one parser.
                if (messageParser == null) {
                    synchronized (LensStudioPageViewEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal above 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
