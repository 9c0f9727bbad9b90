/*
 * Defines an immutable message type with the single field lensStudioEventBase_. dynamicMethod maps
 * each operation ordinal to its result, among them a new instance, a builder made as new
 * ModelFactory(21), the shared default instance and a lazily created parser. The static block
 * registers the default instance at class load.
 */
package app.lens2;

public final class LensStudioEvent21 extends GeneratedMessageLite<LensStudioEvent21, ModelFactory> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private volatile static MessageParser<LensStudioEvent21> PARSER;
    private static final LensStudioEvent21 DEFAULT_INSTANCE = new LensStudioEvent21();
    private LensEventMessage lensStudioEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent21.class, DEFAULT_INSTANCE);
    }

    public static LensStudioEvent21 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LensStudioEvent21();
            case 4:
                return new ModelFactory(21);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: a second read under the class
                // lock makes sure only one MessageHolder is stored, even if threads arrive
                // together.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent21.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal not listed above lands here.
                throw new UnsupportedOperationException();
        }
    }
}
