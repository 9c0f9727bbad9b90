/*
 * Lite message with two string fields, studyName_ as field 1 and experimentId_ as field 2. A
 * shared default instance is built and registered when the class loads. dynamicMethod returns the
 * info, instances, builder, default instance or a single cached parser, depending on the ordinal
 * of the requested operation.
 */
package app.lens2;

public final class StudyInfo2 extends GeneratedMessageLite<StudyInfo2, ByTypeSelector> {
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 2;
    private static final StudyInfo2 DEFAULT_INSTANCE;
    private static volatile MessageParser<StudyInfo2> PARSER = null;
    public static final int STUDY_NAME_FIELD_NUMBER = 1;
    /**
     * Both strings start as empty rather than null, so a new or default message never holds null
     * text.
     */
    private String studyName_ = "";
    private String experimentId_ = "";

    static {
        StudyInfo2 defaultInstance = new StudyInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StudyInfo2.class, defaultInstance);
    }

    public static StudyInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.lens2.GeneratedMessageLite
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // Names are in field-number order: study name first, then experiment id.
            Object[] objArr = {"studyName_", "experimentId_"};
            StudyInfo2 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objArr);
        } else if (ordinal == 3) {
            return new StudyInfo2();
        } else {
            if (ordinal == 4) {
                // Unlike the instance and parser branches, the builder is made with the argument 4
                // and is not handed DEFAULT_INSTANCE here.
                return new ByTypeSelector(4);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            // Double-checked locking on the volatile PARSER means concurrent first calls still
            // share one parser.
            MessageParser<StudyInfo2> messageParser = PARSER;
            if (messageParser == null) {
                synchronized (StudyInfo2.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }
    }
}
