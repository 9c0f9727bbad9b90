/*
 * A lite message with a study name, an experiment id and an integer trigger type, numbered as
 * fields 2, 3 and 4. Its single dynamicMethod switch answers every lite operation: the initialized
 * flag, the field layout, new instances, a builder, the shared default and a parser. The default
 * instance is registered with GeneratedMessageLite once the class is initialized.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StudyTrigger extends GeneratedMessageLite<StudyTrigger, MessageTypeSelector> {
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 3;
    private static volatile MessageParser<StudyTrigger> PARSER = null;
    public static final int STUDY_NAME_FIELD_NUMBER = 2;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 4;
    private int triggerType_;
    private static final StudyTrigger DEFAULT_INSTANCE = new StudyTrigger();
    /**
     * Both string fields start empty rather than null, so a fresh instance has readable defaults.
     */
    private String studyName_ = "";
    private String experimentId_ = "";

    public static StudyTrigger getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the message-lite operations by their ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 always answers with byte 1, whatever the instance holds.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are listed in the order studyName_, experimentId_, triggerType_.
                Object[] objArr = {"studyName_", "experimentId_", "triggerType_"};
                StudyTrigger defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new StudyTrigger();
            case 4:
                return new MessageTypeSelector(4);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: a second check under the class
                // lock means only one MessageHolder is ever created and published.
                MessageParser<StudyTrigger> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StudyTrigger.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal above 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StudyTrigger.class, DEFAULT_INSTANCE);
    }
}
