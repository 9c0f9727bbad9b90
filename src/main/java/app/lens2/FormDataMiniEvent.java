package app.lens2;

public final class FormDataMiniEvent extends GeneratedMessageLite<FormDataMiniEvent, IndexedDefaultHolder> {
    private static final FormDataMiniEvent DEFAULT_INSTANCE;
    public static final int FORM_DATA_MINI_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser<FormDataMiniEvent> PARSER;
    private FormEventPayload formDataMiniEvent_;

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke z4_2Var, Object obj, Object obj2) {
        switch (z4_2Var.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objArr = {"formDataMiniEvent_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
                }
            case 3:
                return new FormDataMiniEvent();
            case 4:
                return new IndexedDefaultHolder(6);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (FormDataMiniEvent.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static FormDataMiniEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        FormDataMiniEvent formDataMiniEvent = new FormDataMiniEvent();
        DEFAULT_INSTANCE = formDataMiniEvent;
        GeneratedMessageLite.registerDefaultInstance(FormDataMiniEvent.class, formDataMiniEvent);
    }
}
