/*
 * Lite message type with one field slot, which holds a nested value of its own type. A shared
 * default instance is created and registered with GeneratedMessageLite when the class loads.
 * dynamicMethod is the single switch that supplies new instances, a builder, the field layout, the
 * default instance and a lazily created parser.
 */
package app.lens2;

public final class BitmojiAppEventBase extends
        GeneratedMessageLite<BitmojiAppEventBase, TypeSelectingBuilder> {
    public BitmojiAppEventBase() {
    }

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEventBase DEFAULT_INSTANCE;

    static {
        BitmojiAppEventBase bitmojiAppEventBase = new BitmojiAppEventBase();
        DEFAULT_INSTANCE = bitmojiAppEventBase;
        // Registration happens during static initialisation, so DEFAULT_INSTANCE is already set
        // when any dynamicMethod case reads it.
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEventBase.class,
                bitmojiAppEventBase);
    }

    private BitmojiAppEventBase bitmojiAppEventBase_;

    public static BitmojiAppEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so the parser built under the lock in the parser case is fully visible to threads
     * that read it without locking.
     */
    private static volatile MessageParser<BitmojiAppEventBase> PARSER;

    // Dispatches on the ordinal of the requested message operation.
    @Override
    public final Object dynamicMethod(
            com.belrorix.camerakit.internal.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: {
                return new BitmojiAppEventBase();
            }
            case 4: {
                return new TypeSelectingBuilder(14);
            }
            case 2: {
                // The layout refers to the private field by its string name, so renaming
                // bitmojiAppEventBase_ also requires changing this entry.
                Object[] objects = new Object[]{
                        "bitmojiAppEventBase_",
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<BitmojiAppEventBase> parser =
                        PARSER;
                // Unlocked first check; the second check under the class lock stops two threads
                // from each installing a parser.
                if (parser == null) {
                    synchronized (BitmojiAppEventBase.class) {
                        parser =
                                PARSER;
                        if (parser == null) {
                            parser =
                                    new MessageHolder<BitmojiAppEventBase>(DEFAULT_INSTANCE);
                            PARSER =
                                    parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                // Always answers the byte 1 here, whatever the arguments.
                return (byte) 1;
            }
            case 1: {
                // Returns null and ignores both arguments.
                return null;
            }
        }
        // Any ordinal without a case above is rejected.
        throw new UnsupportedOperationException();
    }
}
