/*
 * Message type with five fields, a registered default instance and a lazily built parser,
 * answering requests in dynamicMethod by MethodToInvoke ordinal.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StoryPlayerSession extends GeneratedMessageLite<StoryPlayerSession, ProtoTypeSelector> {
    private static final StoryPlayerSession DEFAULT_INSTANCE = new StoryPlayerSession();
    public static final int PLAYER_SESSION_ID_FIELD_NUMBER = 2;
    public static final int PLAYER_TYPE_FIELD_NUMBER = 5;
    private static volatile MessageParser<StoryPlayerSession> PARSER;
    public static final int SESSION_DURATION_MS_FIELD_NUMBER = 4;
    public static final int SNAP_COUNT_FIELD_NUMBER = 3;
    public static final int STORY_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private int playerType_;
    private KitEvent storyKitEventBase_;
    private String playerSessionId_ = "";
    private long sessionDurationMs_;
    private long snapCount_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object target, Object extra) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed by field number: storyKitEventBase_ is 1, playerSessionId_ 2,
                // snapCount_ 3, sessionDurationMs_ 4 and playerType_ 5, so these names and the
                // field-number constants must change together.
                Object[] objArr = {"storyKitEventBase_", "playerSessionId_", "snapCount_", "sessionDurationMs_", "playerType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StoryPlayerSession();
            case 4:
                return new ProtoTypeSelector(21);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so concurrent first
                // calls create a single MessageHolder.
                MessageParser<StoryPlayerSession> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryPlayerSession.class) {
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

    public static StoryPlayerSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE is set, because that static field comes first in the class
        // text.
        GeneratedMessageLite.registerDefaultInstance(StoryPlayerSession.class, DEFAULT_INSTANCE);
    }
}
