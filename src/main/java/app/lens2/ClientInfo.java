/*
 * Message type with two string fields, user agent (number 1) and locale (number 2), built on
 * GeneratedMessageLite. Class loading registers one shared default instance. The static setters
 * null-check and write a given instance directly. dynamicMethod answers runtime requests by the
 * ordinal of MethodToInvoke, returning in turn the byte 1, null, the field layout, a new message,
 * a new builder, the default instance or a lazily created parser, and throws for any other
 * ordinal.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

import java.util.Objects;

public final class ClientInfo extends GeneratedMessageLite<ClientInfo, ContentRequestDefaults> {
    private static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
    public static final int LOCALE_FIELD_NUMBER = 2;
    private static volatile MessageParser<ClientInfo> PARSER;
    public static final int USER_AGENT_FIELD_NUMBER = 1;
    /**
     * Both fields start as empty strings, and the setters reject null with NullPointerException
     * instead of storing it.
     */
    private String locale_ = "";
    private String userAgent_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, DEFAULT_INSTANCE);
    }

    public static void setUserAgent(ClientInfo clientInfo, String value) {
        Objects.requireNonNull(clientInfo);
        Objects.requireNonNull(value);
        clientInfo.userAgent_ = value;
    }

    public static void setLocale(ClientInfo clientInfo, String value) {
        Objects.requireNonNull(clientInfo);
        Objects.requireNonNull(value);
        clientInfo.locale_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // These strings name the two backing fields, so they must be kept in step with the
                // field declarations above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"userAgent_", "locale_"});
            case 3:
                return new ClientInfo();
            case 4:
                return new ContentRequestDefaults();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once PARSER is
                // set, and the second read inside the lock stops two racing threads from each
                // installing their own parser.
                MessageParser<ClientInfo> parser = PARSER;
                MessageParser localParser = parser;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        MessageParser swapped = PARSER;
                        localParser = swapped;
                        if (swapped == null) {
                            MessageParser messageHolder = new MessageHolder(DEFAULT_INSTANCE);
                            localParser = messageHolder;
                            PARSER = messageHolder;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ContentRequestDefaults newBuilder() {
        return (ContentRequestDefaults) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
