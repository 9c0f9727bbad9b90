/*
 * Defines a lite protocol message describing one session through fifteen fields: app session,
 * stream session, installation and lens ids, a client timestamp and use time, the app type, a
 * stream-consumed flag with consumer name, and GPU, CPU and webcam descriptions. Framework
 * requests go through dynamicMethod. A single DEFAULT_INSTANCE built at class load is registered
 * in the static block and returned by getDefaultInstance and by case 5.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class SessionInfo extends GeneratedMessageLite<SessionInfo, MessageBuilder> {
    public static final int APP_SESSION_ID_FIELD_NUMBER = 1;
    public static final int APP_TYPE_FIELD_NUMBER = 8;
    public static final int CLIENT_TS_FIELD_NUMBER = 4;
    public static final int CPU_NAME_FIELD_NUMBER = 14;
    private static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
    public static final int GPU_DRIVER_VERSION_FIELD_NUMBER = 12;
    public static final int GPU_FAMILY_FIELD_NUMBER = 10;
    public static final int GPU_OPENGL_VERSION_FIELD_NUMBER = 13;
    public static final int GPU_VENDOR_FIELD_NUMBER = 11;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 3;
    public static final int LENS_ID_FIELD_NUMBER = 5;
    private static volatile MessageParser<SessionInfo> PARSER = null;
    public static final int STREAM_CONSUMER_NAME_FIELD_NUMBER = 7;
    public static final int STREAM_SESSION_ID_FIELD_NUMBER = 2;
    public static final int USE_TIME_FIELD_NUMBER = 9;
    public static final int WEBCAM_NAME_FIELD_NUMBER = 15;
    public static final int WITH_STREAM_CONSUMED_FIELD_NUMBER = 6;
    /**
     * Field declaration order differs from field-number order; the name array in dynamicMethod is
     * the one listed by number.
     */
    private int appType_;
    private double clientTs_;
    private boolean withStreamConsumed_;
    /**
     * String fields are initialised rather than left null, so new and default instances hold
     * non-null strings.
     */
    private String appSessionId_ = "";
    private String streamSessionId_ = "";
    private String installationId_ = "";
    private String lensId_ = "";
    private String streamConsumerName_ = "";
    private double useTime_;
    private String gpuFamily_ = "";
    private String gpuVendor_ = "";
    private String gpuDriverVersion_ = "";
    private String gpuOpenglVersion_ = "";
    private String cpuName_ = "";
    private String webcamName_ = "";

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names run in field-number order, appSessionId_ for 1 through webcamName_ for
                // 15, matching the constants above, so a new field needs both its constant and its
                // slot here.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"appSessionId_", "streamSessionId_", "installationId_", "clientTs_", "lensId_", "withStreamConsumed_", "streamConsumerName_", "appType_", "useTime_", "gpuFamily_", "gpuVendor_", "gpuDriverVersion_", "gpuOpenglVersion_", "cpuName_", "webcamName_"});
            case 3:
                return new SessionInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile read first, then a recheck under the class lock, so racing threads
                // share one parser.
                MessageParser<SessionInfo> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SessionInfo.class) {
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
        // Runs once at class initialisation, after DEFAULT_INSTANCE is assigned, because static
        // initialisers run in textual order.
        GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
    }
}
