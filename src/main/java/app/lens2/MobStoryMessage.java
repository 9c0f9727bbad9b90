/*
 * Defines a protobuf-lite style message with one string field, mobStoryId, whose field number is
 * 1. dynamicMethod dispatches on a MethodToInvoke ordinal and returns a status byte, message info,
 * a new instance, a ProtoTypeSelector, the shared default instance or a lazily built parser. The
 * static block creates the default instance and registers it with GeneratedMessageLite when the
 * class loads.
 */
package app.lens2;


public final class MobStoryMessage extends GeneratedMessageLite<MobStoryMessage, ProtoTypeSelector> {
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    private static final MobStoryMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<MobStoryMessage> PARSER;
    private String mobStoryId_ = "";

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object input, Object extensionRegistry) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 returns the byte 1; ordinal 1 does nothing and returns null.
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] objArr = new Object[1];
            objArr[0] = "";
            return new RawMessageInfo(MobStoryMessage.DEFAULT_INSTANCE, "", objArr);
        }
        if (ordinal == 3) {
            return new MobStoryMessage();
        }
        if (ordinal == 4) {
            return new ProtoTypeSelector(17);
        }
        if (ordinal == 5) {
            return MobStoryMessage.DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            // Double-checked locking: the volatile PARSER lets the unlocked read see a fully built
            // parser, and the second check under the lock stops two threads from each creating
            // one.
            MessageParser parser = MobStoryMessage.PARSER;
            if (parser == null) {
                synchronized (MobStoryMessage.class) {
                    parser = MobStoryMessage.PARSER;
                    if (parser == null) {
                        parser = new MessageHolder<>(MobStoryMessage.DEFAULT_INSTANCE);
                        MobStoryMessage.PARSER = parser;
                    }
                }
            }
            return parser;
        }
        // Any ordinal outside 0 to 6 is rejected.
        throw new UnsupportedOperationException();
    }

    static {
        MobStoryMessage instance = new MobStoryMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MobStoryMessage.class, instance);
    }

    public static MobStoryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
