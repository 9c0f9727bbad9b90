/*
 * Message type with six fields: result type, success flag, endpoint, action, feature and client
 * id. Its generic operations go through dynamicMethod by MethodToInvoke ordinal. One default
 * instance, built at class load and registered with GeneratedMessageLite, backs
 * getDefaultInstance, new builders and the lazily made parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensSubmitEvent extends
        GeneratedMessageLite<LensSubmitEvent, MessageBuilder> {
    private static final LensSubmitEvent DEFAULT_INSTANCE;
    public static final int ACTION_FIELD_NUMBER = 4;
    public static final int CLIENT_ID_FIELD_NUMBER = 6;
    public static final int ENDPOINT_FIELD_NUMBER = 3;
    public static final int FEATURE_FIELD_NUMBER = 5;
    private static volatile MessageParser<LensSubmitEvent> PARSER;
    public static final int RESULT_TYPE_FIELD_NUMBER = 1;
    public static final int SUCCESS_FIELD_NUMBER = 2;
    private int action_;
    private int feature_;
    private int resultType_;
    private boolean success_;
    /**
     * Both string fields start non-null, so an unset instance never holds null text.
     */
    private String endpoint_ = "";
    private String clientId_ = "";

    public static LensSubmitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names run in field-number order 1 to 6, matching the FIELD_NUMBER constants; for
                // example, endpoint_ is third, as ENDPOINT_FIELD_NUMBER is 3.
                Object[] objArr = new Object[]{"resultType_", "success_", "endpoint_", "action_", "feature_", "clientId_"};
                LensSubmitEvent lensSubmitEvent = DEFAULT_INSTANCE;
                return new RawMessageInfo(lensSubmitEvent, "", objArr);
            case 3:
                return new LensSubmitEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once PARSER is set, this path needs no lock; the volatile field makes the
                // published parser visible to other threads.
                MessageParser<LensSubmitEvent> p = PARSER;
                if (p != null) {
                    return p;
                }
                Class cls = LensSubmitEvent.class;
                synchronized (cls) {
                    p = PARSER;
                    if (p == null) {
                        p = new MessageHolder(DEFAULT_INSTANCE);
                        PARSER = p;
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Built during class initialization, before any caller can reach getDefaultInstance.
        LensSubmitEvent lensSubmitEvent = new LensSubmitEvent();
        DEFAULT_INSTANCE = lensSubmitEvent;
        GeneratedMessageLite.registerDefaultInstance(LensSubmitEvent.class, lensSubmitEvent);
    }
}
