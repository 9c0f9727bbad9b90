/*
 * Message type with three string fields: storyId_, entityName_ and entityType_. One shared default
 * instance is created and registered with GeneratedMessageLite when the class loads. dynamicMethod
 * chooses by the ordinal of the requested operation and returns a byte flag, null, field metadata,
 * a fresh instance, a MessageBuilder over the default instance, the default instance itself, or
 * the lazily built parser. Any other ordinal throws UnsupportedOperationException.
 */
package app.lens2;

public final class StoryEntity extends GeneratedMessageLite<StoryEntity, MessageBuilder> {
    private static final StoryEntity DEFAULT_INSTANCE;
    public static final int ENTITY_NAME_FIELD_NUMBER = 2;
    public static final int ENTITY_TYPE_FIELD_NUMBER = 3;
    /**
     * Volatile so that threads which skip the lock still see the parser fully built once it has
     * been published inside the lock.
     */
    private static volatile MessageParser<StoryEntity> PARSER = null;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    private String entityName_ = "";
    private String entityType_ = "";
    private String storyId_ = "";

    static {
        StoryEntity storyEntity;
        DEFAULT_INSTANCE = storyEntity = new StoryEntity();
        GeneratedMessageLite.registerDefaultInstance(StoryEntity.class, storyEntity);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The names are listed in field-number order: storyId_ is 1, entityName_ is 2 and
                // entityType_ is 3.
                Object[] fieldNames = {"storyId_", "entityName_", "entityType_"};
                return new RawMessageInfo(StoryEntity.DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3: {
                return new StoryEntity();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return StoryEntity.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser;
                // Double-checked locking on the class. Only the first caller builds the parser,
                // and later callers return it without taking the lock.
                if((parser = StoryEntity.PARSER) == null) {
                    Class lock = StoryEntity.class;
                    synchronized(lock) {
                        if((parser = StoryEntity.PARSER) == null) {
                            parser = new MessageHolder<>(StoryEntity.DEFAULT_INSTANCE);
                            StoryEntity.PARSER = parser;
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

    public static StoryEntity getDefaultInstance() {
        return StoryEntity.DEFAULT_INSTANCE;
    }
}
