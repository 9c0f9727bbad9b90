/*
 * A message type whose dynamicMethod switch answers the runtime's requests by ordinal. Its nine
 * fields are a nested web event base, a session time in seconds, three int fields for share
 * source, selected destination and share status, and four strings for the deep link URL, page URL
 * and available and seen web destinations. Depending on the ordinal it returns a fixed byte, null,
 * the field layout, a new instance, a builder, the default instance or a lazily made parser. The
 * static block registers the default instance when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class DeepLinkEvent extends GeneratedMessageLite<DeepLinkEvent, Builder3> {
    /**
     * The field number constants run from 1 to 9, and the name array in dynamicMethod lists the
     * fields in that same order.
     */
    public static final int DEEP_LINK_URL_FIELD_NUMBER = 5;
    public static final int DESTINATION_SELECTED_FIELD_NUMBER = 4;
    private static final DeepLinkEvent DEFAULT_INSTANCE;
    /**
     * Volatile so a parser published under the class lock is seen fully built by readers outside
     * the lock.
     */
    private static volatile MessageParser<DeepLinkEvent> PARSER = null;
    public static final int SESSION_TIME_SEC_FIELD_NUMBER = 2;
    public static final int SHARE_SOURCE_FIELD_NUMBER = 3;
    public static final int SHARE_STATUS_FIELD_NUMBER = 7;
    public static final int WEB_DESTINATIONS_AVAILABLE_FIELD_NUMBER = 8;
    public static final int WEB_DESTINATIONS_SEEN_FIELD_NUMBER = 9;
    public static final int WEB_PAGE_URL_FIELD_NUMBER = 6;
    public static final int WEB_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    private int destinationSelected_;
    private long sessionTimeSec_;
    private int shareSource_;
    private int shareStatus_;
    private WebContextInfo webServerEventBase_;
    private String deepLinkUrl_ = "";
    private String webPageUrl_ = "";
    private String webDestinationsAvailable_ = "";
    private String webDestinationsSeen_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow field numbers 1 to 9. The order here must match the *_FIELD_NUMBER
                // constants, or values are read into the wrong fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"webServerEventBase_", "sessionTimeSec_", "shareSource_", "destinationSelected_", "deepLinkUrl_", "webPageUrl_", "shareStatus_", "webDestinationsAvailable_", "webDestinationsSeen_"});
            case 3:
                return new DeepLinkEvent();
            case 4:
                // Unlike the other cases, the builder is not given DEFAULT_INSTANCE, only the
                // constant 3.
                return new Builder3(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the field is read again inside the class lock, so only
                // one MessageHolder is kept even when threads race.
                MessageParser<DeepLinkEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DeepLinkEvent.class) {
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
        // Runs once at class load, so DEFAULT_INSTANCE is non-null before any case or
        // getDefaultInstance returns it.
        DeepLinkEvent deepLinkEvent = new DeepLinkEvent();
        DEFAULT_INSTANCE = deepLinkEvent;
        GeneratedMessageLite.registerDefaultInstance(DeepLinkEvent.class, deepLinkEvent);
    }

    public static DeepLinkEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
