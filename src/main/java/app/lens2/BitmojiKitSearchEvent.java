/*
 * A message with two fields: bitmojiKitEventBase_ at field number 1, and a repeated searchTerms_
 * list of CategoryValueMessage at field number 2. Like its siblings, it answers runtime requests
 * through dynamicMethod and registers a shared default instance when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiKitSearchEvent extends GeneratedMessageLite<BitmojiKitSearchEvent, ByTypeSelector> {
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiKitSearchEvent DEFAULT_INSTANCE = new BitmojiKitSearchEvent();
    private static volatile MessageParser<BitmojiKitSearchEvent> PARSER = null;
    public static final int SEARCH_TERMS_FIELD_NUMBER = 2;
    private BitmojiKitEventBase bitmojiKitEventBase_;
    /**
     * Each new message starts with the shared GrowableList.EMPTY instance rather than a list of
     * its own. The cast through the raw SliceableList type is needed because EMPTY is not typed
     * for CategoryValueMessage.
     */
    private SliceableList<CategoryValueMessage> searchTerms_ = (SliceableList<CategoryValueMessage>) (SliceableList) GrowableList.EMPTY;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Ordinals 0 to 6 return, in order: the byte 1, null, schema info, a new message, a new
        // builder, the default instance, and the parser. Other ordinals throw
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema array lists searchTerms_ together with its element class,
                // CategoryValueMessage, so the runtime knows what type the repeated entries are.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "searchTerms_", CategoryValueMessage.class});
            case 3:
                return new BitmojiKitSearchEvent();
            case 4:
                return new ByTypeSelector(24);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once. The null check is repeated under the class
                // lock, and the write goes to the volatile PARSER field.
                MessageParser<BitmojiKitSearchEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiKitSearchEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiKitSearchEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registration happens after DEFAULT_INSTANCE is initialized, because static initializers
        // run in textual order.
        GeneratedMessageLite.registerDefaultInstance(BitmojiKitSearchEvent.class, DEFAULT_INSTANCE);
    }
}
