/*
 * Defines a lite message with five fields: an event-base submessage, three int-coded values and a
 * session id string. The static block builds the single default instance and registers it with
 * GeneratedMessageLite. dynamicMethod then answers runtime requests by MethodToInvoke ordinal: the
 * field table, new instances, builders, the default instance and a lazily built parser.
 * getDefaultInstance hands out that same shared default.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppLinkEvent extends GeneratedMessageLite<BitmojiAppLinkEvent, MessageBuilder> {
    /**
     * Field numbers 1 to 5 follow the order in which dynamicMethod lists the field names.
     */
    public static final int ACCOUNT_INFO_TYPE_FIELD_NUMBER = 5;
    public static final int BITMOJI_APP_AUTH_EVENT_TYPE_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int BITMOJI_APP_REFERRER_FIELD_NUMBER = 3;
    private static final BitmojiAppLinkEvent DEFAULT_INSTANCE;
    public static final int DIRECT_AUTH_SESSION_ID_FIELD_NUMBER = 4;
    /**
     * Volatile, so the double-checked creation in case 6 publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser<BitmojiAppLinkEvent> PARSER;
    private int accountInfoType_;
    private int bitmojiAppAuthEventType_;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int bitmojiAppReferrer_;
    private String directAuthSessionId_ = "";

    static {
        BitmojiAppLinkEvent bitmojiAppLinkEvent = new BitmojiAppLinkEvent();
        DEFAULT_INSTANCE = bitmojiAppLinkEvent;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppLinkEvent.class, bitmojiAppLinkEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object obj2) {
        // The switch is keyed by ordinal, so each case number depends on where its constant is
        // declared in MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // These strings must match the declared field names exactly, because they name the
                // fields as text rather than referencing them.
                Object[] fieldNames = {"bitmojiAppEventBase_", "bitmojiAppAuthEventType_", "bitmojiAppReferrer_", "directAuthSessionId_", "accountInfoType_"};
                BitmojiAppLinkEvent defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(
                        defaultInstance,
                        "",
                        fieldNames);
            case 3:
                return new BitmojiAppLinkEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locks and then re-reads PARSER so that concurrent first calls create only
                    // one parser; once it is set, later calls skip the lock.
                    synchronized (BitmojiAppLinkEvent.class) {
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

    public static BitmojiAppLinkEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
