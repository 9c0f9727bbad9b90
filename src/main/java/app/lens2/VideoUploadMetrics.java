/*
 * Protobuf-lite message of video upload metrics with thirteen scalar fields. dynamicMethod
 * switches on the MethodToInvoke ordinal to return a new instance, a ByTypeSelector, the
 * field-name schema info, the default instance or the shared parser. Ordinal 0 yields byte 1,
 * ordinal 1 yields null, and other ordinals throw UnsupportedOperationException. The static block
 * creates and registers the default instance at class load.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class VideoUploadMetrics extends GeneratedMessageLite<VideoUploadMetrics, ByTypeSelector> {
    /**
     * Field-number constants run from 1 to 13, each assigned to one field.
     */
    public static final int BITRATE_FIELD_NUMBER = 6;
    public static final int BROWSER_NAME_FIELD_NUMBER = 2;
    public static final int CODEC_FIELD_NUMBER = 12;
    public static final int CONTAINER_FORMAT_FIELD_NUMBER = 11;
    public static final int CONTENT_OBJECT_ID_FIELD_NUMBER = 13;
    private static final VideoUploadMetrics DEFAULT_INSTANCE;
    public static final int DURATION_MS_FIELD_NUMBER = 7;
    public static final int ENCODING_LIBRARY_FIELD_NUMBER = 10;
    public static final int FILE_SIZE_BYTES_FIELD_NUMBER = 5;
    public static final int HEIGHT_PX_FIELD_NUMBER = 9;
    private static volatile MessageParser<VideoUploadMetrics> PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int UPLOAD_DURATION_MS_FIELD_NUMBER = 4;
    public static final int UPLOAD_START_TS_FIELD_NUMBER = 3;
    public static final int WIDTH_PX_FIELD_NUMBER = 8;
    /**
     * Numeric fields default to zero and text fields to empty strings, so an unset field reads as
     * that default rather than null.
     */
    private long bitrate_;
    private long durationMs_;
    private long fileSizeBytes_;
    private long heightPx_;
    private long uploadDurationMs_;
    /**
     * uploadStartTs_ is the only double field; the other numbers are longs.
     */
    private double uploadStartTs_;
    private long widthPx_;
    private String sessionId_ = "";
    private String browserName_ = "";
    private String encodingLibrary_ = "";
    private String containerFormat_ = "";
    private String codec_ = "";
    private String contentObjectId_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new VideoUploadMetrics();
            case 4:
                return new ByTypeSelector(23);
            case 2:
                // The names appear in field-number order: sessionId_ 1, browserName_ 2,
                // uploadStartTs_ 3, through contentObjectId_ 13, matching the constants above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "browserName_", "uploadStartTs_", "uploadDurationMs_", "fileSizeBytes_", "bitrate_", "durationMs_", "widthPx_", "heightPx_", "encodingLibrary_", "containerFormat_", "codec_", "contentObjectId_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the first caller builds the
                // parser under the class lock, and later callers reuse it.
                MessageParser<VideoUploadMetrics> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoUploadMetrics.class) {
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
        VideoUploadMetrics defaultInstance = new VideoUploadMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the generated-message runtime look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(VideoUploadMetrics.class, defaultInstance);
    }

    public static VideoUploadMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
