/*
 * Lite generated-message class for an HTTP download event with ten fields: a nested base event,
 * payload type, hostname, cache and protocol details, status code, size, method and path, numbered
 * 1 to 10 by the constants. dynamicMethod answers the message runtime by ordinal, returning
 * values, new objects or the shared default. The default instance is created and registered once
 * when the class loads. The parser is built on first request and then reused.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class HttpDownloadEvent extends GeneratedMessageLite<HttpDownloadEvent, MessageTypeSelector> {

    public static final int BITMOJI_APP_TIMER_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int PAYLOAD_TYPE_FIELD_NUMBER = 2;
    public static final int DOWNLOAD_HOSTNAME_FIELD_NUMBER = 3;
    public static final int CF_POP_FIELD_NUMBER = 4;
    public static final int IS_CF_CACHE_HIT_FIELD_NUMBER = 5;
    public static final int HTTP_STATUS_CODE_FIELD_NUMBER = 6;
    public static final int HTTP_PROTOCOL_FIELD_NUMBER = 7;
    public static final int PAYLOAD_SIZE_BYTES_FIELD_NUMBER = 8;
    public static final int HTTP_METHOD_FIELD_NUMBER = 9;
    public static final int PATH_FIELD_NUMBER = 10;
    /**
     * Volatile so the double-checked creation in case 6 publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser<HttpDownloadEvent> PARSER;
    private static final HttpDownloadEvent DEFAULT_INSTANCE;
    private BitmojiAppTimerEventBase bitmojiAppTimerEventBase_;
    private int payloadType_;
    private String downloadHostname_ = "";
    private String cfPop_ = "";
    private boolean isCfCacheHit_;
    private long httpStatusCode_;
    private int httpProtocol_;
    private long payloadSizeBytes_;
    private int httpMethod_;
    private String path_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object result;
        switch (method.ordinal()) {
            // Case 0 always answers 1, and case 1 does nothing and returns null.
            case 0:
                result = (byte) 1;
                return result;
            case 1:
                result = null;
                return result;
            case 2: {
                // Listed in the same order as field numbers 1 to 10.
                Object[] fields = new Object[] {"bitmojiAppTimerEventBase_", "payloadType_", "downloadHostname_", "cfPop_", "isCfCacheHit_", "httpStatusCode_", "httpProtocol_", "payloadSizeBytes_", "httpMethod_", "path_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                // A fresh empty message, distinct from DEFAULT_INSTANCE.
                return new HttpDownloadEvent();
            case 4:
                return new MessageTypeSelector(5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (HttpDownloadEvent.class) {
                        // Re-read under the class lock so two racing threads end up sharing a
                        // single parser.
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
                // Any ordinal above 6 is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public static HttpDownloadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registered with GeneratedMessageLite during class initialization, before
        // getDefaultInstance can be called.
        HttpDownloadEvent defaultInstance = new HttpDownloadEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HttpDownloadEvent.class, defaultInstance);
    }
}
