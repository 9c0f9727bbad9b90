/*
 * Protocol-buffer lite message with three fields: a nested BitmojiAppEventBase and two int fields.
 * dynamicMethod is the one entry point the lite runtime calls to get builders, new instances, the
 * schema, the default instance and the parser. Which object it returns depends on the ordinal of
 * the MethodToInvoke passed in. The shared DEFAULT_INSTANCE is created and registered once, when
 * the class is loaded.
 */
package app.lens2;


public final class BitmojiAppEventMessage3 extends GeneratedMessageLite<BitmojiAppEventMessage3, MessageBuilder> {

    public static BitmojiAppEventMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private BitmojiAppEventBase bitmojiAppEventBase_;

    /**
     * Field numbers match the wire tags, and the order of the field names in the schema built by
     * case 2 follows the same order.
     */
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;

    public static final int ACCOUNT_PHONE_ACTION_FIELD_NUMBER = 2;

    private int accountPhoneAction_;

    public static final int ENTRY_POINT_FIELD_NUMBER = 3;

    private int entryPoint_;
    private static final BitmojiAppEventMessage3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BitmojiAppEventMessage3();
        // Registering lets the runtime look up the default instance by class without calling
        // dynamicMethod first.
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEventMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        // Each ordinal from 0 to 6 has its own case; any other ordinal reaches default and throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new BitmojiAppEventMessage3();
            }
            case 2: {
                // The object array names the backing fields in field-number order, so reordering
                // the fields or this array changes how the schema maps onto them.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "bitmojiAppEventBase_", "accountPhoneAction_", "entryPoint_" });
            }
            case 0: {
                // Always answers 1, so every instance counts as initialized.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<BitmojiAppEventMessage3> parser = PARSER;
                // Double-checked locking: the unsynchronized read covers the common case, and the
                // second read under the class lock makes sure only one parser is ever created and
                // published.
                if (parser == null) {
                    synchronized (BitmojiAppEventMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    /**
     * Volatile, so a parser published inside the lock is fully visible to threads that read it
     * without the lock.
     */
    private static volatile MessageParser<BitmojiAppEventMessage3> PARSER;
}
