/*
 * Lite protocol-buffer message carrying three strings (web client id, study name, experiment id)
 * and an int trigger type, with a shared default instance registered at class load. dynamicMethod
 * serves the runtime's requests by MethodToInvoke ordinal, including a lazily created parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ExperimentTrigger extends GeneratedMessageLite<ExperimentTrigger, MessageBuilder> {
    /**
     * Field numbers run from 2 through 5; no field 1 is declared here.
     */
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 4;
    private static final ExperimentTrigger DEFAULT_INSTANCE;
    private static volatile MessageParser<ExperimentTrigger> PARSER;
    public static final int STUDY_NAME_FIELD_NUMBER = 3;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 5;
    public static final int WEB_CLIENT_ID_FIELD_NUMBER = 2;
    private int triggerType_;
    /**
     * Strings start empty rather than null, so the default instance reports empty text for every
     * string field.
     */
    private String webClientId_ = "";
    private String studyName_ = "";
    private String experimentId_ = "";

    static {
        ExperimentTrigger experimentTrigger = new ExperimentTrigger();
        DEFAULT_INSTANCE = experimentTrigger;
        GeneratedMessageLite.registerDefaultInstance(ExperimentTrigger.class, experimentTrigger);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in field-number order: webClientId_ is 2, studyName_ 3,
                // experimentId_ 4 and triggerType_ 5.
                Object[] objArr = {"webClientId_", "studyName_", "experimentId_", "triggerType_"};
                ExperimentTrigger experimentTrigger = DEFAULT_INSTANCE;
                return new RawMessageInfo(experimentTrigger, "", objArr);
            case 3:
                return new ExperimentTrigger();
            case 4:
                // The builder is constructed around the shared default instance.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ExperimentTrigger> messageParser = PARSER;
                if (messageParser == null) {
                    // Double-checked locking on the class; together with the volatile PARSER, only
                    // one parser is kept even when the first calls are concurrent.
                    synchronized (ExperimentTrigger.class) {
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

    public static ExperimentTrigger getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
