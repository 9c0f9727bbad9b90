/*
 * Protobuf lite message with two fields: a nested LensEventMessage as field 1 and an int as field
 * 2. All generic message behaviour goes through dynamicMethod, which answers each operation by its
 * ordinal. One shared default instance is created and registered with GeneratedMessageLite when
 * the class loads, and a parser bound to it is created lazily once.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent4 extends GeneratedMessageLite<LensStudioEvent4, ProtoTypeSelector> {
    public static final int ACTION_TYPE_SPECIFIC_FIELD_NUMBER = 2;
    private static final LensStudioEvent4 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent4> PARSER;
    /**
     * Backing field for field number 2; its name is listed in the schema info returned for ordinal
     * 2.
     */
    private int actionTypeSpecific_;
    /**
     * Backing field for field number 1, also listed by name in the schema info.
     */
    private LensEventMessage lensStudioEventBase_;

    public LensStudioEvent4() {
    }

    // Operations are dispatched by their ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 3 gives a new empty message, 4 a builder, 2 the schema info naming both backing
        // fields, 5 the shared default, 0 the byte 1, 1 null, and 6 the parser; any other ordinal
        // throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 3:
                return new LensStudioEvent4();
            case 4:
                return new ProtoTypeSelector(8);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_", "actionTypeSpecific_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock ensures racing threads end up sharing one
                // parser.
                MessageParser<LensStudioEvent4> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent4.class) {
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

    public static LensStudioEvent4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance must exist and be registered before dynamicMethod can return it for
        // ordinals 2, 5 and 6.
        LensStudioEvent4 lensStudioEvent = new LensStudioEvent4();
        DEFAULT_INSTANCE = lensStudioEvent;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent4.class, lensStudioEvent);
    }
}
