/*
 * Defines a lite generated message with a base event and a preview sticker id, driven entirely
 * through dynamicMethod. The runtime asks for an operation by its ordinal and gets back a marker,
 * schema info, a new instance, a builder, the default instance or the parser. A single default
 * instance, registered when the class loads, is the template that the builder, schema info and
 * parser all start from.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiPreviewEvent extends GeneratedMessageLite<BitmojiPreviewEvent, MessageBuilder> {
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Shared template returned for ordinal 5 and by getDefaultInstance, and handed to the builder,
     * schema info and parser.
     */
    private static final BitmojiPreviewEvent DEFAULT_INSTANCE = new BitmojiPreviewEvent();
    public static final int PREVIEW_STICKER_ID_FIELD_NUMBER = 2;
    /**
     * Built lazily on the first ordinal 6 request; volatile so the double-checked locking below
     * publishes a fully built parser to other threads.
     */
    private static volatile MessageParser<BitmojiPreviewEvent> PARSER;
    private BitmojiKitEventBase bitmojiKitEventBase_;
    private String previewStickerId_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of the requested operation; any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "previewStickerId_"};
                BitmojiPreviewEvent defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new BitmojiPreviewEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<BitmojiPreviewEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiPreviewEvent.class) {
                        // PARSER is read again under the class lock so that two threads racing
                        // here create at most one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiPreviewEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registers the default instance as soon as the class loads, before any caller can ask for
        // it by class.
        GeneratedMessageLite.registerDefaultInstance(BitmojiPreviewEvent.class, DEFAULT_INSTANCE);
    }
}
