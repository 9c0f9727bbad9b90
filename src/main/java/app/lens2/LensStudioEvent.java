/*
 * A generated lite protocol-buffer message with a single nested base-event field. dynamicMethod
 * answers framework operations by ordinal. The static block creates and registers the default
 * instance that it hands out.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent extends GeneratedMessageLite<LensStudioEvent, MessageBuilder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEvent> PARSER;
    /**
     * This field has no initializer, so it stays null until set.
     */
    private LensEventMessage lensStudioEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType, Object arg0, Object arg1) {
        switch (methodType.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the only backing field that the framework binds by reflection; the name
                // must match the declared field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field ensures that only one parser is
                // created and published, even when several threads race.
                MessageParser<LensStudioEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any operation ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance must be registered before dynamicMethod can return it or build from
        // it.
        LensStudioEvent lensStudioEvent = new LensStudioEvent();
        DEFAULT_INSTANCE = lensStudioEvent;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent.class, lensStudioEvent);
    }

    public static LensStudioEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
