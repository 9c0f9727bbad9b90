/*
 * Defines a message with one nested LensStudioEventBase field and no accessors. The base class
 * calls dynamicMethod by ordinal to get message info, fresh instances, builders and the parser,
 * all built around the one shared default instance.
 */
package app.lens2;

public final class LensStudioEvent52 extends GeneratedMessageLite<LensStudioEvent52, LensStudioEventBuilder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent52> PARSER;
    private static final LensStudioEvent52 DEFAULT_INSTANCE = new LensStudioEvent52();
    private LensStudioEventBase lensStudioEventBase_;

    static {
        // Registration reads DEFAULT_INSTANCE, so this block has to stay below that field's
        // initializer, which has already run by then.
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent52.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 gives byte 1 and ordinal 1 gives null. Ordinal 2 gives the field-name list, 3
        // and 4 give a new message and a new builder, 5 gives the default instance and 6 gives the
        // parser. Any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"lensStudioEventBase_"};
                LensStudioEvent52 instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", fields);
            }
            case 3:
                return new LensStudioEvent52();
            case 4:
                return new LensStudioEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // PARSER is volatile and is read again under the class lock, so two threads making
                // the first call together still build one parser, and later calls skip the lock.
                if (parser == null) {
                    synchronized (LensStudioEvent52.class) {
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
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioEvent52 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
