/*
 * Lite message with a single ItemReference field. Its generic behaviour is reached through
 * dynamicMethod, which switches on the ordinal of MethodToInvoke. The default instance is built
 * and registered when the class loads. getDefaultInstance and ordinal 5 both return it, and
 * ordinal 6 lazily creates one shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CognacFeedEvent extends GeneratedMessageLite<CognacFeedEvent, ModelSpecFactory> {
    public static final int COGNAC_FEED_EVENT_BASE_FIELD_NUMBER = 1;
    private static final CognacFeedEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<CognacFeedEvent> PARSER;
    private ItemReference cognacFeedEventBase_;

    static {
        CognacFeedEvent cognacFeedEvent = new CognacFeedEvent();
        DEFAULT_INSTANCE = cognacFeedEvent;
        GeneratedMessageLite.registerDefaultInstance(CognacFeedEvent.class, cognacFeedEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Message info lists the one backing field, which matches field number 1.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cognacFeedEventBase_"});
            case 3:
                return new CognacFeedEvent();
            case 4:
                // New builders are ModelSpecFactory objects, created with the fixed argument
                // shown.
                return new ModelSpecFactory(15);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser uses double-checked creation: an unlocked read of the volatile
                // PARSER, then a second read under the class lock. Concurrent first calls
                // therefore share one MessageHolder.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CognacFeedEvent.class) {
                        MessageParser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            MessageHolder created = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = created;
                            return created;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals above 6 are rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static CognacFeedEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
