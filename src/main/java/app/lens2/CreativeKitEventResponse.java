/*
 * Message type on the GeneratedMessageLite runtime with two fields: a nested AttachmentMessage as
 * field 1 and a boolean as field 2. The static block creates and registers the shared default
 * instance before any other use. dynamicMethod then answers the runtime by the ordinal of the
 * requested operation.
 */
package app.lens2;

public final class CreativeKitEventResponse extends
        GeneratedMessageLite<CreativeKitEventResponse, ProtoTypeSelector>
{

    private static final CreativeKitEventResponse DEFAULT_INSTANCE;

    public static final int CREATIVE_KIT_EVENT_BASE_FIELD_NUMBER = 1;

    public static final int IS_SUCCESS_FIELD_NUMBER = 2;

    private AttachmentMessage creativeKitEventBase_;

    private boolean isSuccess_;

    private static volatile MessageParser<CreativeKitEventResponse> PARSER;

    static {
        final CreativeKitEventResponse defaultInstance = new CreativeKitEventResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreativeKitEventResponse.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(
            final com.belrorix.camerakit.internal.MethodToInvoke method,
            final Object arg0,
            final Object arg1
    ) {
        // Ordinal 0 gives byte 1 and ordinal 1 gives null. Ordinal 2 gives the field layout,
        // ordinal 3 a fresh instance, ordinal 4 a ProtoTypeSelector, ordinal 5 the default
        // instance and ordinal 6 the shared parser. Any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                final Object[] objects =
                        new Object[] {"creativeKitEventBase_", "isSuccess_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CreativeKitEventResponse();
            case 4:
                return new ProtoTypeSelector(19);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. Once PARSER is set, the volatile read skips the
                // lock. The second read inside the lock keeps two racing threads from each storing
                // a parser.
                MessageParser<CreativeKitEventResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CreativeKitEventResponse.class) {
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

    public static CreativeKitEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
