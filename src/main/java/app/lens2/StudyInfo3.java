/*
 * Message type carrying a web client ID, study name, experiment ID and trigger type. Its
 * dynamicMethod returns one object per ordinal, such as a new instance, a TypeSelectingBuilder,
 * the registered default instance or a lazily built parser. The default instance is created and
 * registered once, when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StudyInfo3 extends GeneratedMessageLite<StudyInfo3, TypeSelectingBuilder> {
    private static final StudyInfo3 DEFAULT_INSTANCE;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 4;
    private static volatile MessageParser<StudyInfo3> PARSER = null;
    public static final int STUDY_NAME_FIELD_NUMBER = 3;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 5;
    public static final int WEB_CLIENT_ID_FIELD_NUMBER = 2;
    /**
     * The strings start non-null and triggerType_ starts at 0, so an untouched instance,
     * DEFAULT_INSTANCE included, has no null fields.
     */
    private String experimentId_ = "";
    private String studyName_ = "";
    private int triggerType_;
    private String webClientId_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are listed in field-number order, 2 to 5, matching the constants
                // above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"webClientId_", "studyName_", "experimentId_", "triggerType_"});
            case 3:
                return new StudyInfo3();
            case 4:
                return new TypeSelectingBuilder(25);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: at most one parser is ever stored, and later calls read
                // the volatile field without locking.
                MessageParser<StudyInfo3> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StudyInfo3.class) {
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

    public static StudyInfo3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs at class load, before getDefaultInstance can be called.
        StudyInfo3 studyInfo3 = new StudyInfo3();
        DEFAULT_INSTANCE = studyInfo3;
        GeneratedMessageLite.registerDefaultInstance(StudyInfo3.class, studyInfo3);
    }
}
