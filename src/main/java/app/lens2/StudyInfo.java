/*
 * Lite protobuf message with a study name, experiment id and trigger type, numbered 1 to 3.
 * dynamicMethod serves its runtime hooks by ordinal, and the static block registers the default
 * instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
public final class StudyInfo extends GeneratedMessageLite<StudyInfo, TypeSelectingBuilder> {
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser<StudyInfo> PARSER = null;
    public static final int STUDY_NAME_FIELD_NUMBER = 1;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 3;
    private static final StudyInfo DEFAULT_INSTANCE = new StudyInfo();
    private int triggerType_;
    private String studyName_ = "";
    private String experimentId_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // By ordinal: 0 reports 1, 1 returns null, 2 builds the message info, 3 a new instance, 4
        // a builder, 5 the shared default and 6 the parser. Any other ordinal throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names are listed in field-number order 1, 2, 3.
                Object[] objects = {"studyName_", "experimentId_", "triggerType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new StudyInfo();
            case 4:
                return new TypeSelectingBuilder(19);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER is read again inside the class lock,
                // so concurrent callers share one parser built on the default instance.
                MessageParser<StudyInfo> parser = PARSER;
                if (parser == null) {
                    Class<StudyInfo> cls = StudyInfo.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser<StudyInfo> messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                            parser = messageParser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StudyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StudyInfo.class, DEFAULT_INSTANCE);
    }
}
