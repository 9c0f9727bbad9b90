/*
 * Lite protocol-buffer message with a single message-typed field, bitmojiAppEventBase_, numbered
 * 1. One default instance is built and registered with GeneratedMessageLite when the class loads.
 * dynamicMethod then answers runtime requests by the ordinal of MethodToInvoke: a constant byte,
 * schema info naming the field, a fresh instance, a MessageTypeSelector, the default instance, or
 * a parser that is created once and shared.
 */
package app.lens2;

public final class BitmojiEvent2
        extends GeneratedMessageLite<app.lens2.BitmojiEvent2, MessageTypeSelector> {

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;

    /**
     * Created lazily in case 6; volatile lets a parser published by one thread be seen by others
     * without taking the lock.
     */
    private static volatile app.lens2.MessageParser<app.lens2.BitmojiEvent2> PARSER;

    private static final app.lens2.BitmojiEvent2 DEFAULT_INSTANCE;

    static {
        BitmojiEvent2 defaultInstance = new BitmojiEvent2();
        DEFAULT_INSTANCE = defaultInstance;

        // Registration must happen here, at class load, so the runtime can find the default
        // instance before any message is parsed or built.
        GeneratedMessageLite.registerDefaultInstance(BitmojiEvent2.class, defaultInstance);
    }

    private BitmojiAppEventBase bitmojiAppEventBase_;

    public static app.lens2.BitmojiEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final java.lang.Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method,
            java.lang.Object arg,
            java.lang.Object extra) {
        // Dispatch is by ordinal, so reordering the MethodToInvoke constants would change which
        // value each request receives.
        switch (method.ordinal()) {
            case 0:
                // Always returns 1 as a byte, whatever arg and extra hold.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The runtime reaches the backing field through this name, so renaming
                // bitmojiAppEventBase_ without updating the string breaks schema lookup.
                java.lang.Object[] fields = new java.lang.Object[] { "bitmojiAppEventBase_" };
                app.lens2.BitmojiEvent2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fields);
            case 3:
                return new app.lens2.BitmojiEvent2();
            case 4:
                return new MessageTypeSelector(17);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                app.lens2.MessageParser<app.lens2.BitmojiEvent2> parser = PARSER;
                if (parser == null) {
                    // The second check inside the lock keeps two threads that both saw null from
                    // each creating a parser.
                    synchronized (BitmojiEvent2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                // Ordinals above 6 have no meaning for this message and fail.
                throw new java.lang.UnsupportedOperationException();
        }
    }
}
