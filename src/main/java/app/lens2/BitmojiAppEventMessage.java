/*
 * Defines a message type with five fields: a nested BitmojiAppEventBase, two ints and two strings
 * that start empty. Every operation goes through dynamicMethod, which switches on the ordinal of a
 * MethodToInvoke. It returns a fresh instance, a builder seeded with the default instance, the
 * field-name table, the default instance itself or a shared parser. The static initializer creates
 * the default instance and registers it with GeneratedMessageLite when the class loads, before any
 * call can ask for it.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEventMessage extends
        GeneratedMessageLite<BitmojiAppEventMessage,
                MessageBuilder> {

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    public static final int EVENT_TYPE_FIELD_NUMBER = 2;
    private int eventType_;

    public static final int ENTRY_POINT_FIELD_NUMBER = 3;
    private int entryPoint_;

    public static final int OAUTH_CLIENT_ID_FIELD_NUMBER = 4;
    private String oauthClientId_ = "";

    public static final int DIRECT_AUTH_SESSION_ID_FIELD_NUMBER = 5;
    private String directAuthSessionId_ = "";

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each ordinal selects one message operation.
        switch (method.ordinal()) {
            case 3: {
                return new BitmojiAppEventMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                // The field names follow field numbers 1 to 5 in order and go with the info string
                // to RawMessageInfo.
                Object[] objects = new Object[]{
                        "bitmojiAppEventBase_",
                        "eventType_",
                        "entryPoint_",
                        "oauthClientId_",
                        "directAuthSessionId_",
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read without a lock first, then
                // read again under the class lock, so racing first calls create only one
                // MessageHolder.
                MessageParser<BitmojiAppEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new MessageHolder<BitmojiAppEventMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        // Any ordinal outside 0 to 6 ends here.
        throw new UnsupportedOperationException();
    }


    private static final BitmojiAppEventMessage DEFAULT_INSTANCE;

    static {
        BitmojiAppEventMessage defaultInstance = new BitmojiAppEventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                BitmojiAppEventMessage.class, defaultInstance);
    }

    public static BitmojiAppEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first ordinal 6 call; volatile so the parser set inside the lock is seen by
     * other threads.
     */
    private static volatile MessageParser<BitmojiAppEventMessage> PARSER;
}
