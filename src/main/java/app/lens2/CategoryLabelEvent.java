/*
 * Message class on GeneratedMessageLite with one sub-message field, numbered 1, and every
 * reflective operation routed through dynamicMethod by the ordinal of the method requested. One
 * default instance is created and registered when the class loads. The parser is built lazily from
 * that instance and then shared.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class CategoryLabelEvent extends
        GeneratedMessageLite<CategoryLabelEvent, IndexedDefaultHolder> {
    public static final int CATEGORY_LABEL_MINI_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser<CategoryLabelEvent> PARSER;
    private static final CategoryLabelEvent DEFAULT_INSTANCE = new CategoryLabelEvent();
    private MiniEventMessage categoryLabelMiniEvent_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CategoryLabelEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Ordinal 0 answers the byte 1 and 1 answers null. 2 gives field info built from the
        // default and the field name, 3 a new instance, 4 a builder and 5 the shared default. 6
        // gives the shared parser, and any other ordinal throws.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The names listed here must stay in step with the fields declared above, because
                // the info pairs them with the default instance.
                Object[] objects = {"categoryLabelMiniEvent_"};
                CategoryLabelEvent defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new CategoryLabelEvent();
            }
            case 4: {
                return new IndexedDefaultHolder(1);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the re-read under the lock stops two threads from each installing their own.
                MessageParser<CategoryLabelEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (CategoryLabelEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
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

    public static CategoryLabelEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
