/*
 * Lite protobuf message with one message-typed field, number 1, held in lensStudioEventBase_. A
 * single shared default instance is registered with GeneratedMessageLite when the class loads.
 * dynamicMethod answers the runtime's requests by the request's ordinal. Ordinal 0 returns byte 1
 * and 1 returns null. Ordinal 2 returns message info naming the field, 3 returns a new empty
 * message, 4 returns a ModelFactory built with 2, 5 returns the default and 6 returns the parser.
 * Any other ordinal throws UnsupportedOperationException.
 */
package app.lens2;

public final class LensStudioEvent2 extends GeneratedMessageLite<LensStudioEvent2, ModelFactory> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEvent2> PARSER;
    private static final LensStudioEvent2 DEFAULT_INSTANCE;
    private LensEventMessage lensStudioEventBase_;

    static {
        // Registration must run before any parsing, which is why it sits in the static initializer
        // alongside creating the default.
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent2.class, DEFAULT_INSTANCE = new LensStudioEvent2());
    }

    public static LensStudioEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object objectArg0, Object objectArg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The field name must match the declared field exactly, since the runtime locates
                // it by this name.
                Object[] os = new Object[] { "lensStudioEventBase_" };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new LensStudioEvent2();
            }
            case 4: {
                return new ModelFactory(2);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<LensStudioEvent2> messageParser = PARSER;
                // Double-checked locking: the volatile read skips the lock once a parser exists.
                // The second read inside the lock stops two threads from each creating one.
                if (messageParser == null) {
                    synchronized (LensStudioEvent2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            PARSER = messageParser = new MessageHolder<LensStudioEvent2>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return messageParser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
