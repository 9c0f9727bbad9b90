/*
 * Protobuf-lite style message with two fields: a CognacSession base at field 1 and an event
 * category string at field 2. The static block registers a shared default instance. dynamicMethod
 * then answers each generic operation by the ordinal of the requested method, returning the
 * initialization flag, message info, new instances, a builder, the default instance or a lazily
 * created parser.
 */
package app.lens2;

public final class MiniServerEvent3 extends GeneratedMessageLite<MiniServerEvent3, IndexedDefaultHolder> {
    public static final int EVENT_CATEGORY_FIELD_NUMBER = 2;
    public static final int MINI_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    private static final MiniServerEvent3 DEFAULT_INSTANCE = new MiniServerEvent3();
    private static volatile MessageParser<MiniServerEvent3> PARSER;
    private CognacSession miniServerEventBase_;
    private String eventCategory_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MiniServerEvent3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object objArg0, Object objArg1) {
        // Ordinal 0 returns 1, so the message always reports itself as initialized; ordinal 1
        // returns null; any ordinal above 6 throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are listed in field-number order, matching the two constants
                // above.
                Object[] objArr = {"miniServerEventBase_", "eventCategory_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MiniServerEvent3();
            case 4:
                return new IndexedDefaultHolder(18);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once, using double-checked locking on the class;
                // the volatile field makes the finished parser visible to threads that skip the
                // lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MiniServerEvent3.class) {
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

    public static MiniServerEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
