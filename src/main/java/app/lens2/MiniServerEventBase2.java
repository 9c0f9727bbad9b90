/*
 * Lite message type with one MiniServerEvent field slot. The class creates one default instance at
 * load time and registers it with GeneratedMessageLite. All message operations go through the
 * dynamicMethod switch: fresh instances, a builder, the field layout, the shared default and a
 * parser built once and then reused.
 */
package app.lens2;

public final class MiniServerEventBase2 extends
        GeneratedMessageLite<MiniServerEventBase2, IndexedDefaultHolder> {
    public MiniServerEventBase2() {
    }

    public static final int MINI_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    private static final MiniServerEventBase2 DEFAULT_INSTANCE;

    static {
        MiniServerEventBase2 miniServerEventBase2 = new MiniServerEventBase2();
        DEFAULT_INSTANCE = miniServerEventBase2;
        // Done inside the static block, so DEFAULT_INSTANCE holds a value before any dynamicMethod
        // case can return or wrap it.
        GeneratedMessageLite.registerDefaultInstance(MiniServerEventBase2.class,
                miniServerEventBase2);
    }

    private MiniServerEvent miniServerEventBase_;

    public static MiniServerEventBase2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so threads that read the parser outside the lock see a fully built one.
     */
    private static volatile MessageParser<MiniServerEventBase2> PARSER;

    // Dispatches on the ordinal of the requested message operation.
    @Override
    public final Object dynamicMethod(
            com.belrorix.camerakit.internal.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: {
                return new MiniServerEventBase2();
            }
            case 4: {
                return new IndexedDefaultHolder(9);
            }
            case 2: {
                // The layout names the private field as the string "miniServerEventBase_", so that
                // field cannot be renamed without changing this entry.
                Object[] objects = new Object[]{
                        "miniServerEventBase_",
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<MiniServerEventBase2> parser =
                        PARSER;
                // Checked once without locking and again under the class monitor, so at most one
                // parser is ever stored.
                if (parser == null) {
                    synchronized (MiniServerEventBase2.class) {
                        parser =
                                PARSER;
                        if (parser == null) {
                            parser =
                                    new MessageHolder<MiniServerEventBase2>(DEFAULT_INSTANCE);
                            PARSER =
                                    parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                // Returns the byte 1 for this ordinal, ignoring arg0 and arg1.
                return (byte) 1;
            }
            case 1: {
                // Gives null, whatever is passed in.
                return null;
            }
        }
        // Ordinals without a case end here with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
