/*
 * A message type with three fields, study name, experiment id and trigger type, numbered 1 to 3 by
 * the constants. A static block registers DEFAULT_INSTANCE with GeneratedMessageLite.
 * dynamicMethod answers requests by the MethodToInvoke ordinal, handing out new instances,
 * builders, the default instance, field info or a lazily created shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ExperimentTrigger2 extends GeneratedMessageLite<ExperimentTrigger2, MessageBuilder> {
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 2;
    /**
     * Volatile, so a parser published inside the synchronized block in dynamicMethod is seen fully
     * built by other threads.
     */
    private static volatile MessageParser<ExperimentTrigger2> PARSER;
    public static final int STUDY_NAME_FIELD_NUMBER = 1;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 3;
    private static final ExperimentTrigger2 DEFAULT_INSTANCE = new ExperimentTrigger2();
    private int triggerType_;
    private String studyName_ = "";
    private String experimentId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ExperimentTrigger2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // Listed in field-number order: studyName_ is 1, experimentId_ is 2 and
                    // triggerType_ is 3.
                    Object[] fieldNames = {"studyName_", "experimentId_", "triggerType_"};
                    ExperimentTrigger2 defaultInstance = DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", fieldNames);
                }
            case 3:
                return new ExperimentTrigger2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking: the unlocked read skips the lock once PARSER is set,
                    // and the second read inside the lock stops two threads from each creating a
                    // parser.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (ExperimentTrigger2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new MessageHolder<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            // Ordinals above 6 have no case.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ExperimentTrigger2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
