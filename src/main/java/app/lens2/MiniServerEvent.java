/*
 * Single-field message on the GeneratedMessageLite runtime whose field 1 holds a nested
 * CognacSession. The class initializer registers one shared default instance. dynamicMethod then
 * serves the runtime by operation ordinal: byte 1 for ordinal 0, null for 1, the field layout for
 * 2, a new instance for 3, a ModelFactory for 4, the default instance for 5 and the lazily created
 * parser for 6.
 */
package app.lens2;

public final class MiniServerEvent extends
        GeneratedMessageLite<MiniServerEvent, ModelFactory>
{

    private static final MiniServerEvent DEFAULT_INSTANCE;

    public static final int MINI_SERVER_EVENT_BASE_FIELD_NUMBER = 1;

    private CognacSession miniServerEventBase_;

    private static volatile MessageParser<MiniServerEvent> PARSER;

    static {
        final MiniServerEvent defaultInstance = new MiniServerEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MiniServerEvent.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(
            final com.belrorix.camerakit.internal.MethodToInvoke method,
            final Object arg0,
            final Object arg1
    ) {
        // Any ordinal outside 0 to 6 falls through to the UnsupportedOperationException below.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                final Object[] objects = new Object[] {"miniServerEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MiniServerEvent();
            case 4:
                return new ModelFactory(16);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<MiniServerEvent> parser = PARSER;
                // PARSER is volatile and is read again under the class lock, so concurrent first
                // calls still leave exactly one parser stored.
                if (parser == null) {
                    synchronized (MiniServerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }

        throw new UnsupportedOperationException();
    }

    public static MiniServerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
