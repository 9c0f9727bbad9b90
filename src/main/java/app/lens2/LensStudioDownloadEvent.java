/*
 * Protocol buffer lite message that holds a lens studio event base as field 1 and a download time
 * in milliseconds as field 2. The static block registers the default instance so the runtime can
 * find it by class. dynamicMethod answers runtime requests by ordinal: a status byte, schema info,
 * new instances, a builder, the default instance and a lazily created parser.
 */
package app.lens2;

public final class LensStudioDownloadEvent extends GeneratedMessageLite<LensStudioDownloadEvent, ModelSpecFactory> {
    public static final int DOWNLOAD_TIME_MS_FIELD_NUMBER = 2;
    private static final LensStudioDownloadEvent DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioDownloadEvent> PARSER;
    private long downloadTimeMs_;
    private LensEventMessage lensStudioEventBase_;

    static {
        LensStudioDownloadEvent lensStudioDownloadEvent = new LensStudioDownloadEvent();
        DEFAULT_INSTANCE = lensStudioDownloadEvent;
        GeneratedMessageLite.registerDefaultInstance(LensStudioDownloadEvent.class, lensStudioDownloadEvent);
    }

    public static LensStudioDownloadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returns 1 for every message, with no check of field contents.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the backing field names in the order the message info refers to them.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_", "downloadTimeMs_"});
            case 3:
                return new LensStudioDownloadEvent();
            case 4:
                return new ModelSpecFactory(16);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class makes sure only one parser is created. The
                // field is volatile, so once a parser is published other threads see it fully
                // built.
                MessageParser<LensStudioDownloadEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioDownloadEvent.class) {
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
