/*
 * Lite message type with three fields: scanQueryId_ (field 1), requestTimestampMs_ (2) and
 * timestampMs_ (3), the last two in milliseconds. dynamicMethod dispatches on the MethodToInvoke
 * ordinal to hand the base class its field layout, new instances, a ByTypeSelector builder, the
 * default instance or a lazily built parser.
 */
package app.lens2;

public final class ScanRequestTimestamp extends GeneratedMessageLite<ScanRequestTimestamp, ByTypeSelector> {
    private static final ScanRequestTimestamp DEFAULT_INSTANCE;
    private static volatile MessageParser<ScanRequestTimestamp> PARSER = null;
    public static final int REQUEST_TIMESTAMP_MS_FIELD_NUMBER = 2;
    public static final int SCAN_QUERY_ID_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_MS_FIELD_NUMBER = 3;
    private long requestTimestampMs_;
    private long timestampMs_;
    /**
     * Initialised to an empty string, so a freshly built instance holds no null query id.
     */
    private String scanQueryId_ = "";

    static {
        ScanRequestTimestamp instance = new ScanRequestTimestamp();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ScanRequestTimestamp.class, instance);
    }

    public static ScanRequestTimestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names follow field-number order, 1 to 3; keep this order in step with the
                // constants above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"scanQueryId_", "requestTimestampMs_", "timestampMs_"});
            case 3:
                return new ScanRequestTimestamp();
            case 4:
                return new ByTypeSelector(17);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller that finds PARSER null under the class lock creates the
                // MessageHolder; later callers read the volatile field without locking.
                MessageParser<ScanRequestTimestamp> parser = PARSER;
                if (parser == null) {
                    synchronized (ScanRequestTimestamp.class) {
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
}
