/*
 * Lite protobuf message holding a web client id, a study name, an experiment id and a trigger
 * type. The message runtime calls dynamicMethod with an operation selector. By ordinal, it answers
 * with a constant byte, null, the field layout, a new instance, a builder, the shared default
 * instance or a parser created on first use. Unknown selectors throw
 * UnsupportedOperationException.
 */
package app.lens2;

public final class StudyTrigger2 extends GeneratedMessageLite<StudyTrigger2, MessageBuilder> {
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 3;
    private static final StudyTrigger2 DEFAULT_INSTANCE = new StudyTrigger2();
    public static final int STUDY_NAME_FIELD_NUMBER = 2;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 4;
    public static final int WEB_CLIENT_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser<StudyTrigger2> PARSER;
    private String experimentId_ = "";
    private String studyName_ = "";
    private int triggerType_;
    private String webClientId_ = "";

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke messageType, Object arg0, Object arg1) {
        switch (messageType.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The names are listed in field-number order 1 to 4, matching WEB_CLIENT_ID
                // through TRIGGER_TYPE above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"webClientId_", "studyName_", "experimentId_", "triggerType_"});
            case 3:
                return new StudyTrigger2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read lets callers skip the lock once PARSER exists, and re-reading
                // it inside the lock means only the first thread to enter creates the parser.
                MessageParser<StudyTrigger2> parser = PARSER;
                if (parser == null) {
                    synchronized (StudyTrigger2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser messageHolder = new MessageHolder(DEFAULT_INSTANCE);
                            parser = messageHolder;
                            PARSER = messageHolder;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StudyTrigger2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is assigned earlier in textual order, so the registered instance is
        // never null.
        GeneratedMessageLite.registerDefaultInstance(StudyTrigger2.class, DEFAULT_INSTANCE);
    }
}
