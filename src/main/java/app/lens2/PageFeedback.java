/*
 * Protobuf-lite message holding a string page id (field 1) and a boolean helpful flag (field 2). A
 * static block creates and registers the shared default instance when the class loads.
 * dynamicMethod answers by ordinal with the field layout, fresh instances, a ProtoTypeSelector,
 * the default instance or a lazily built parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PageFeedback extends GeneratedMessageLite<PageFeedback, ProtoTypeSelector> {
    public static final int IS_HELPFUL_FIELD_NUMBER = 2;
    public static final int PAGE_ID_FIELD_NUMBER = 1;
    private static final PageFeedback DEFAULT_INSTANCE;
    private static volatile MessageParser<PageFeedback> PARSER;
    private boolean isHelpful_;
    private String pageId_ = "";

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE exists before getDefaultInstance
        // or dynamicMethod can be called.
        PageFeedback pageFeedback = new PageFeedback();
        DEFAULT_INSTANCE = pageFeedback;
        GeneratedMessageLite.registerDefaultInstance(PageFeedback.class, pageFeedback);
    }

    public static PageFeedback getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The object array names the private fields in field-number order, pageId_ for 1
                // and isHelpful_ for 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pageId_", "isHelpful_"});
            case 3:
                return new PageFeedback();
            case 4:
                return new ProtoTypeSelector(4);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: a non-null volatile read returns at once, and the second
                // read under the class lock keeps two racing threads from each creating a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PageFeedback.class) {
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
}
