/*
 * A lite protocol message for a lens event. It nests a SessionInfo base record and adds two int
 * fields, a count of lenses in favorites and a folder id string. The runtime drives it through
 * dynamicMethod, whose operation ordinal selects the init flag, the field layout, a fresh
 * instance, a builder bound to the default instance, that default itself or a parser. The parser
 * is created on first request and then shared. The default instance is registered when the class
 * loads, so it exists before any of these calls.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CameraLensEvent extends GeneratedMessageLite<CameraLensEvent, MessageBuilder> {
    public static final int LENS_FOLDER_ID_FIELD_NUMBER = 5;
    public static final int NUM_LENS_IN_FAVORITES_FIELD_NUMBER = 4;
    /**
     * Volatile so that the lazily created parser is seen fully built by every thread that reads
     * it.
     */
    private static volatile MessageParser<CameraLensEvent> PARSER = null;
    public static final int SNAPCAMERA_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int SNAP_CAMERA_LENS_EVENTS_FIELD_NUMBER = 2;
    public static final int SNAP_CAMERA_LENS_SOURCE_FIELD_NUMBER = 3;
    private static final CameraLensEvent DEFAULT_INSTANCE = new CameraLensEvent();
    /**
     * Numeric fields start at zero, and snapcameraEventBase_ stays null until a base record is
     * set.
     */
    private long numLensInFavorites_;
    private int snapCameraLensEvents_;
    private int snapCameraLensSource_;
    private SessionInfo snapcameraEventBase_;
    /**
     * Starts empty, not null, so a message without a folder id still returns a string.
     */
    private String lensFolderId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CameraLensEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 always reports the byte 1, whatever the field values are.
                return Byte.valueOf((byte) 1);
            case 2:
                // The names are listed by field number, from snapcameraEventBase_ as 1 to
                // lensFolderId_ as 5, matching the constants above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"snapcameraEventBase_", "snapCameraLensEvents_", "snapCameraLensSource_", "numLensInFavorites_", "lensFolderId_"});
            case 3:
                return new CameraLensEvent();
            case 4:
                // The builder is seeded with the shared default, so it starts from an unset
                // message.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<CameraLensEvent> messageParser = PARSER;
                if (messageParser == null) {
                    // Checking again under the class lock means only one parser is ever stored,
                    // even when two threads race.
                    synchronized (CameraLensEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 1:
                return null;
            default:
                // Ordinals other than 0 to 6 throw instead of returning null.
                throw new UnsupportedOperationException();
        }
    }

    public static CameraLensEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
