/*
 * A protobuf-lite style message holding one field, bitmojiAppEventBase_, with field number 1.
 * dynamicMethod chooses its answer by the ordinal of the requested operation and returns field
 * metadata, new instances, a builder, the default instance or the parser. One default instance is
 * created and registered in the static block at class load. getDefaultInstance, ordinal 5 and the
 * lazily built parser all return or wrap that same instance.
 */
package app.lens2;

public final class AppEventMessage extends GeneratedMessageLite<AppEventMessage, TypeSelectingBuilder> {
    private static final AppEventMessage DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private static volatile MessageParser<AppEventMessage> PARSER;

    public static AppEventMessage getDefaultInstance() {
        return AppEventMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            // Ordinal 0 answers with the constant byte 1 and ordinal 1 with null; neither reads
            // nor changes the message.
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(AppEventMessage.DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            }
            case 3: {
                return new AppEventMessage();
            }
            case 4: {
                return new TypeSelectingBuilder(16);
            }
            case 5: {
                return AppEventMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER: the unlocked read is the fast
                // path, and the second read under the class lock makes concurrent first callers
                // share one MessageHolder.
                MessageParser parser = AppEventMessage.PARSER;
                if (parser == null) {
                    synchronized (AppEventMessage.class) {
                        parser = AppEventMessage.PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(AppEventMessage.DEFAULT_INSTANCE);
                            AppEventMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AppEventMessage.class, DEFAULT_INSTANCE = new AppEventMessage());
    }
}
