/*
 * Message type carrying a CognacSession base and a formData_ string. dynamicMethod answers each
 * operation ordinal with metadata, a new instance, a builder, the default instance or a lazily
 * created parser shared by all callers.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class MiniServerEvent2 extends GeneratedMessageLite<MiniServerEvent2, MessageBuilder> {
    public static final int FORM_DATA_FIELD_NUMBER = 2;
    public static final int MINI_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    private CognacSession miniServerEventBase_;
    private static final MiniServerEvent2 DEFAULT_INSTANCE = new MiniServerEvent2();
    private static volatile MessageParser<MiniServerEvent2> PARSER;
    /**
     * The field starts as an empty string rather than null, so new instances and the default
     * instance hold a non-null string.
     */
    private String formData_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The metadata names the base first and the form data second.
                Object[] objArr = {"miniServerEventBase_", "formData_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MiniServerEvent2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // An unlocked read of the volatile field serves the common case, and the
                // synchronized recheck stops two threads from both creating a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MiniServerEvent2.class) {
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

    public static MiniServerEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registration follows DEFAULT_INSTANCE's initializer in textual order, so the instance
        // registered here is non-null.
        GeneratedMessageLite.registerDefaultInstance(MiniServerEvent2.class, DEFAULT_INSTANCE);
    }
}
