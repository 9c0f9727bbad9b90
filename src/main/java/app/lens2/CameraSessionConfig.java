/*
 * Message type with five fields, whose field numbers 1 to 5 are published as constants, plus one
 * shared default instance built and registered while the class loads. Callers reach everything
 * else through dynamicMethod, which returns new instances, builders, the default instance, a
 * lazily created parser, or a description of the fields.
 */
package app.lens2;

public final class CameraSessionConfig extends GeneratedMessageLite<CameraSessionConfig, MessageBuilder> {
    private static final CameraSessionConfig DEFAULT_INSTANCE;
    public static final int FRAME_RATE_FIELD_NUMBER = 5;
    private static volatile MessageParser<CameraSessionConfig> PARSER = null;
    public static final int SNAPCAMERA_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int SNAP_CAMERA_SESSION_FIELD_NUMBER = 2;
    public static final int WITH_ON_STARTUP_FIELD_NUMBER = 3;
    public static final int WITH_SNAPCODE_ENABLED_FIELD_NUMBER = 4;
    /**
     * Case 2 of dynamicMethod lists these field names as strings in field-number order,
     * snapcameraEventBase_ for 1 through frameRate_ for 5, so a renamed field leaves that list out
     * of step.
     */
    private double frameRate_;
    private int snapCameraSession_;
    private SessionInfo snapcameraEventBase_;
    private boolean withOnStartup_;
    private boolean withSnapcodeEnabled_;

    static {
        // The instance is stored before it is registered, so the registered object and the one
        // getDefaultInstance returns are the same.
        CameraSessionConfig cameraSessionConfig = new CameraSessionConfig();
        DEFAULT_INSTANCE = cameraSessionConfig;
        GeneratedMessageLite.registerDefaultInstance(CameraSessionConfig.class, cameraSessionConfig);
    }

    public static CameraSessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Each case answers one requested operation, picked by its ordinal
    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fieldNames = {"snapcameraEventBase_", "snapCameraSession_", "withOnStartup_",
                            "withSnapcodeEnabled_", "frameRate_"};
                    CameraSessionConfig defaultInstance = DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", fieldNames);
                }
            case 3:
                return new CameraSessionConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking: the volatile read skips the lock once a parser
                    // exists, and the second read inside the class lock stops two threads from
                    // each creating one.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (CameraSessionConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new MessageHolder<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                // Ordinals above 6 have no answer here and throw.
                throw new UnsupportedOperationException();
        }
    }
}
