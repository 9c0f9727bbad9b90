/*
 * Protobuf-lite message for one experience event with ten fields: an int experience type, a string
 * scope id, and eight longs holding millisecond times, a streamer address and ids. dynamicMethod
 * answers the runtime by the ordinal of MethodToInvoke. It builds field metadata, new instances,
 * builders and a lazily created shared parser, all based on the default instance that the static
 * block registers when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ExperienceEvent extends GeneratedMessageLite<ExperienceEvent, MessageBuilder> {
    public static final int ASH_FIELD_NUMBER = 2;
    public static final int ATTEMPT_ID_FIELD_NUMBER = 10;
    private static final ExperienceEvent DEFAULT_INSTANCE;
    public static final int END_TIME_MS_FIELD_NUMBER = 6;
    public static final int EXPERIENCE_TYPE_FIELD_NUMBER = 1;
    private static volatile MessageParser<ExperienceEvent> PARSER = null;
    public static final int SCOPE_ID_FIELD_NUMBER = 4;
    public static final int START_TIME_MS_FIELD_NUMBER = 5;
    public static final int STREAMER_IP_FIELD_NUMBER = 3;
    public static final int TIME_AUDIO_STREAMED_MS_FIELD_NUMBER = 8;
    public static final int TIME_CONNECTED_MS_FIELD_NUMBER = 7;
    public static final int TIME_VIDEO_STREAMED_MS_FIELD_NUMBER = 9;
    private long ash_;
    private long attemptId_;
    private long endTimeMs_;
    private int experienceType_;
    private long startTimeMs_;
    private long timeAudioStreamedMs_;
    private long timeConnectedMs_;
    private long timeVideoStreamedMs_;
    /**
     * streamerIp_ is stored as a long, not a string, and starts at zero like the other numeric
     * fields.
     */
    private long streamerIp_ = 0;
    private String scopeId_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Each named entry must match a field declared above, because fields are given
                // here as strings rather than references.
                Object[] objects = {"experienceType_", "", "streamerIp_", "scopeId_", "startTimeMs_", "endTimeMs_", "timeConnectedMs_", "timeAudioStreamedMs_", "timeVideoStreamedMs_", "attemptId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExperienceEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ExperienceEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ExperienceEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Created only once, under the class lock; later calls find it through
                            // the volatile PARSER without taking the lock.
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

    static {
        ExperienceEvent defaultInstance = new ExperienceEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExperienceEvent.class, defaultInstance);
    }

    public static ExperienceEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
