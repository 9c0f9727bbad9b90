/*
 * Defines a message with one nested field, stored as a LensEventMessage, and no accessors. The
 * base class calls dynamicMethod by ordinal to get the field layout, new instances, a
 * ByTypeSelector builder and a parser created once. The static block has to finish before any of
 * these is used, because every path hands out or copies from DEFAULT_INSTANCE.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEventMessage2 extends GeneratedMessageLite<LensStudioEventMessage2, ByTypeSelector> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioEventMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEventMessage2> PARSER;
    /**
     * Ordinal 2 names this field by its string "lensStudioEventBase_", so renaming the field
     * without changing that string breaks the mapping.
     */
    private LensEventMessage lensStudioEventBase_;

    public static LensStudioEventMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new LensStudioEventMessage2();
            case 4:
                return new ByTypeSelector(20);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // This is double-checked locking on the volatile PARSER: the fast path skips the
                // lock once the parser exists, and the second read inside the lock stops a second
                // parser from being built.
                if (parser == null) {
                    synchronized (LensStudioEventMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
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

    static {
        // DEFAULT_INSTANCE is final and set only here. It is assigned before registration so that
        // the registered object and the one dynamicMethod returns are the same.
        LensStudioEventMessage2 defaultInstance = new LensStudioEventMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEventMessage2.class, defaultInstance);
    }
}
