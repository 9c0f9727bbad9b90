/*
 * Generated lite protobuf-style message with one field, lensStudioEventBase_, whose runtime
 * behaviour is driven through dynamicMethod. The static block creates and registers the shared
 * default instance when the class is initialized, before getDefaultInstance can return it.
 * dynamicMethod switches on the ordinal of the requested operation and returns the matching
 * object.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent35 extends GeneratedMessageLite<LensStudioEvent35, IndexedDefaultHolder> {
    private static final LensStudioEvent35 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent35> PARSER;
    private LensEventMessage lensStudioEventBase_;

    static {
        LensStudioEvent35 gen = new LensStudioEvent35();
        DEFAULT_INSTANCE = gen;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent35.class, gen);
    }

    public static LensStudioEvent35 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke type, Object a1, Object a2) {
        // Ordinal 0 returns byte 1, 1 returns null, 2 returns field metadata naming
        // lensStudioEventBase_, 3 a new message, 4 a builder holder, 5 the default instance and 6
        // the parser; any other ordinal throws.
        switch (type.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = new Object[]{"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new LensStudioEvent35();
            case 4:
                return new IndexedDefaultHolder(14);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is created lazily with double-checked locking on the class, so one
                // instance is shared.
                MessageParser<LensStudioEvent35> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent35.class) {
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
}
