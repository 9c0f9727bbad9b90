/*
 * Message type holding one nested field, categoryMiniEvent_, numbered 1. dynamicMethod answers
 * each MethodToInvoke by its ordinal: 0 yields byte 1, 1 null, 2 the field layout, 3 a new
 * instance, 4 a builder on the default instance, 5 that default instance and 6 the shared parser;
 * any other ordinal throws. The static block creates and registers the default instance when the
 * class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CategoryMiniEvent extends GeneratedMessageLite<CategoryMiniEvent, MessageBuilder> {
    private static final CategoryMiniEvent DEFAULT_INSTANCE;
    public static final int CATEGORY_MINI_EVENT_FIELD_NUMBER = 1;
    private MiniServerEvent3 categoryMiniEvent_ ;
    /**
     * Declared volatile so that a parser stored under the lock is fully visible to threads that
     * read it without locking.
     */
    private static volatile MessageParser<CategoryMiniEvent> PARSER;
    public CategoryMiniEvent() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                    return (byte) 1;
                }
            case 1: {
                    return null;
                }
            case 2: {
                    Object[] fields = new Object[1];
                    // Must be spelled exactly like the private field declared above.
                    fields[0] = "categoryMiniEvent_";
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
                }
            case 3: {
                    return new CategoryMiniEvent();
                }
            case 4: {
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
            case 5: {
                    return DEFAULT_INSTANCE;
                }
            case 6: {
                    // PARSER is checked once without the class lock and once with it, so only one
                    // parser is created even when threads race here.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (CategoryMiniEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new MessageHolder<>(DEFAULT_INSTANCE);
                                PARSER = parser;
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

    public static CategoryMiniEvent getDefaultInstance() {
        return CategoryMiniEvent.DEFAULT_INSTANCE;
    }

    static {
        CategoryMiniEvent instance = new CategoryMiniEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CategoryMiniEvent.class, instance);
    }
}
