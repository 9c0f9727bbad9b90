/*
 * Protocol-buffer-lite style message with five fields, four strings defaulting to empty and one
 * int status. dynamicMethod answers the generated-message runtime by ordinal, handing out schema
 * info, new instances, the shared default instance and a lazily created parser.
 */
package app.lens2;

public final class CognacNotification extends GeneratedMessageLite<CognacNotification, MessageTypeSelector> {
    /**
     * Wire field numbers run from notificationId at 1 to status at 5, the same order as the field
     * names handed to RawMessageInfo.
     */
    public static final int COGNAC_ID_FIELD_NUMBER = 2;
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser<CognacNotification> PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int UPDATE_ID_FIELD_NUMBER = 3;
    private static final CognacNotification DEFAULT_INSTANCE;
    private String cognacId_ = "";
    private String notificationId_ = "";
    private String sessionId_ = "";
    private int status_;
    private String updateId_ = "";

    static {
        CognacNotification defaultInstance = new CognacNotification();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered at class load, so it exists before any dynamicMethod call can ask for it.
        GeneratedMessageLite.registerDefaultInstance(CognacNotification.class, defaultInstance);
    }

    public CognacNotification() {
    }

    public static CognacNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"notificationId_", "cognacId_", "updateId_", "sessionId_", "status_"});
            }
            case 3: {
                return new CognacNotification();
            }
            case 4: {
                return new MessageTypeSelector(15);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent callers create at most one MessageHolder and all
                // see the same one.
                MessageParser<CognacNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (CognacNotification.class) {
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
                // Ordinals above 6 are not supported.
                throw new UnsupportedOperationException();
        }
    }
}
