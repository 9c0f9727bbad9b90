/*
 * Lite protocol-buffer message for a lens event, carrying session, installation, app, lens,
 * document and GPU details plus a client timestamp, a lens size and a lens type. It keeps one
 * registered default instance. Its dynamicMethod answers runtime requests by selector ordinal with
 * schema info, a new instance, an IndexedDefaultHolder, the default instance, or a parser created
 * once and shared.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensEventMessage extends GeneratedMessageLite<LensEventMessage, IndexedDefaultHolder> {
    /**
     * Wire field numbers run from 1 to 13, and the field-name array in dynamicMethod lists the
     * fields in that same order, from appSessionId_ at 1 to lensType_ at 13.
     */
    public static final int APP_SESSION_ID_FIELD_NUMBER = 1;
    public static final int APP_TYPE_FIELD_NUMBER = 4;
    public static final int CLIENT_TS_FIELD_NUMBER = 3;
    public static final int DOCUMENT_ID_FIELD_NUMBER = 8;
    public static final int EVENT_VALUE_FIELD_NUMBER = 5;
    public static final int GPU_FAMILY_FIELD_NUMBER = 11;
    public static final int GPU_OPENGL_VERSION_FIELD_NUMBER = 10;
    public static final int GPU_VENDOR_FIELD_NUMBER = 12;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 2;
    public static final int LENS_ID_FIELD_NUMBER = 6;
    public static final int LENS_SIZE_FIELD_NUMBER = 7;
    public static final int LENS_TYPE_FIELD_NUMBER = 13;
    public static final int ORIGINAL_DOCUMENT_ID_FIELD_NUMBER = 9;
    private static final LensEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<LensEventMessage> PARSER;
    /**
     * Numbers start at 0 and strings at empty, so a new instance, like the default, has every
     * field at its default value.
     */
    private long clientTs_;
    private long lensSize_;
    private int lensType_;
    private String appSessionId_ = "";
    private String installationId_ = "";
    private String appType_ = "";
    private String eventValue_ = "";
    private String lensId_ = "";
    private String documentId_ = "";
    private String originalDocumentId_ = "";
    private String gpuOpenglVersion_ = "";
    private String gpuFamily_ = "";
    private String gpuVendor_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        // The mapping depends on the ordinal order of MethodToInvoke; ordinals 0 and 1 return the
        // constants byte 1 and null, and anything past 6 throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names in field-number order, 1 through 13.
                Object[] objArr = {"appSessionId_", "installationId_", "clientTs_", "appType_", "eventValue_", "lensId_", "lensSize_", "documentId_", "originalDocumentId_", "gpuOpenglVersion_", "gpuFamily_", "gpuVendor_", "lensType_"};
                LensEventMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(
                        defaultInstance, "", objArr);
            case 3:
                return new LensEventMessage();
            case 4:
                return new IndexedDefaultHolder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LensEventMessage> parser = PARSER;
                if (parser == null) {
                    // Class-level lock with a second read, so racing threads create the parser
                    // once and all get the same object.
                    synchronized (LensEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LensEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Built and registered at class load so the runtime can look up the default by class
        // before any instance is parsed.
        LensEventMessage defaultInstance = new LensEventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LensEventMessage.class, defaultInstance);
    }
}
