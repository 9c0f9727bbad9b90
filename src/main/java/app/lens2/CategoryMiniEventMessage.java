/*
 * Defines a message type with one nested field, categoryMiniEvent_, built on GeneratedMessageLite.
 * A single default instance is created and registered when the class loads. dynamicMethod then
 * answers the base class's requests by ordinal, returning fresh instances, a builder, the default
 * instance, field metadata or a shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CategoryMiniEventMessage
extends GeneratedMessageLite<CategoryMiniEventMessage, ModelSpecFactory> {
    public static final int CATEGORY_MINI_EVENT_FIELD_NUMBER = 1;
    private static final CategoryMiniEventMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built parser once another
     * thread has stored it.
     */
    private static volatile MessageParser<CategoryMiniEventMessage> PARSER;
    private MiniServerEvent3 categoryMiniEvent_;

    static {
        CategoryMiniEventMessage categoryMiniEventMessage;
        DEFAULT_INSTANCE = categoryMiniEventMessage = new CategoryMiniEventMessage();
        GeneratedMessageLite.registerDefaultInstance(CategoryMiniEventMessage.class, categoryMiniEventMessage);
    }

    public static CategoryMiniEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object object, Object object2) {
        // Dispatches on the ordinal alone; any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"categoryMiniEvent_"};
                CategoryMiniEventMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new CategoryMiniEventMessage();
            case 4:
                return new ModelSpecFactory(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Double-checked locking means the parser is created at most once, and later calls
                // skip the lock entirely.
                if (parser == null) {
                    synchronized (CategoryMiniEventMessage.class) {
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
}
