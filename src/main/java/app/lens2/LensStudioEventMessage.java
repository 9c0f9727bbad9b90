/*
 * Message type with a single declared field, lensStudioEventBase_, of type LensEventMessage. A
 * default instance is built and registered when the class loads. dynamicMethod answers requests by
 * ordinal: a constant flag, field metadata, a fresh instance, a builder, the default instance, or
 * a lazily created parser shared by all callers.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEventMessage extends GeneratedMessageLite<LensStudioEventMessage, Builder3> {

    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEventMessage> PARSER;
    private static final LensStudioEventMessage DEFAULT_INSTANCE = new LensStudioEventMessage();
    private LensEventMessage lensStudioEventBase_;

    static {
        // Static initializers run in source order, so this comes after DEFAULT_INSTANCE is
        // constructed; placed above that field, it would register null.
        GeneratedMessageLite.registerDefaultInstance(LensStudioEventMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object a1, Object a2) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 always yields 1 and ordinal 1 yields null, and neither reads the
                // arguments.
                return (byte)1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEventMessage();
            case 4:
                return new Builder3(27);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked lazy creation: the volatile read skips the lock once PARSER is
                // set, and the re-read under the class lock stops two threads from each storing
                // their own parser.
                MessageParser<LensStudioEventMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEventMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<LensStudioEventMessage>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static LensStudioEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
