/*
 * Lite protocol message holding a kit event base and an integer status. Its per-message behaviour
 * is dispatched through dynamicMethod by operation ordinal. A static block creates the single
 * default instance and registers it with GeneratedMessageLite when the class loads, and the parser
 * is built lazily from that instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiKitStatusEvent extends GeneratedMessageLite<BitmojiKitStatusEvent, MessageTypeSelector> {
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiKitStatusEvent DEFAULT_INSTANCE;
    public static final int STATUS_FIELD_NUMBER = 2;
    /**
     * Written once under the class lock in case 6; volatile so the unlocked first read sees a
     * fully built parser.
     */
    private static volatile MessageParser<BitmojiKitStatusEvent> PARSER;
    private KitEventBase bitmojiKitEventBase_;
    private int status_;

    public static BitmojiKitStatusEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Each ordinal from 0 to 6 selects one operation; any higher ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "status_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new BitmojiKitStatusEvent();
            case 4:
                return new MessageTypeSelector(12);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating and publishing its own parser.
                    synchronized (BitmojiKitStatusEvent.class) {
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
        BitmojiKitStatusEvent defaultInstance = new BitmojiKitStatusEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiKitStatusEvent.class, defaultInstance);
    }
}
