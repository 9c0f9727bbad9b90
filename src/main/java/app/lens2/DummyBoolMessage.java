/*
 * Defines a GeneratedMessageLite message with a single boolean field, dummyBoolField_, at field
 * number 1. The static initializer creates and registers the default instance. dynamicMethod
 * answers base-class requests by ordinal, returning fixed values, the field table, new instances,
 * the shared default or a parser built on first demand.
 */
package app.lens2;

public final class DummyBoolMessage extends GeneratedMessageLite<DummyBoolMessage, ModelSpecFactory> {
    public static final int DUMMY_BOOL_FIELD_FIELD_NUMBER = 1;
    private static final DummyBoolMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<DummyBoolMessage> PARSER;
    private boolean dummyBoolField_;

    static {
        // A new message has dummyBoolField_ false, and that instance becomes the registered
        // default.
        DummyBoolMessage dummyBoolMessage = new DummyBoolMessage();
        DEFAULT_INSTANCE = dummyBoolMessage;
        GeneratedMessageLite.registerDefaultInstance(DummyBoolMessage.class, dummyBoolMessage);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 always answers the byte 1, and ordinal 1 does nothing and returns null.
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // The array names the one backing field, so the field table maps field number 1 to
            // dummyBoolField_.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"dummyBoolField_"});
        } else if (ordinal == 3) {
            return new DummyBoolMessage();
        } else {
            if (ordinal == 4) {
                return new ModelSpecFactory(10);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                // Checks the volatile field first without locking, then again under the class
                // lock, so at most one parser is stored even when threads race on first use.
                MessageParser<DummyBoolMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DummyBoolMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            // Ordinals past 6 have no handler here.
            throw new UnsupportedOperationException();
        }
    }

    public static DummyBoolMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
