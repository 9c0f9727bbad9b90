/*
 * Message holding a base event and four int fields, numbered 1 to 5. The static initializer
 * creates and registers a default instance. dynamicMethod answers requests from the generic
 * message code by the ordinal of the requested operation. Field metadata, new builders and a
 * lazily built parser are all made from that default instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * Keyboard onboarding event message.
 */
public final class KeyboardOnboardingEvent extends GeneratedMessageLite<KeyboardOnboardingEvent, MessageBuilder> {

    /**
     * Field numbers; the fieldNames array in dynamicMethod lists the private fields in this
     * numeric order, 1 through 5.
     */
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int KEYBOARD_ONBOARDING_ACTION_FIELD_NUMBER = 5;
    public static final int KEYBOARD_ONBOARDING_SOURCE_FIELD_NUMBER = 2;
    public static final int KEYBOARD_ONBOARDING_STEP_FIELD_NUMBER = 4;
    public static final int KEYBOARD_TYPE_FIELD_NUMBER = 3;

    private BitmojiAppEventBase bitmojiAppEventBase_;
    private int keyboardOnboardingSource_;
    private int keyboardType_;
    private int keyboardOnboardingStep_;
    private int keyboardOnboardingAction_;

    private static final KeyboardOnboardingEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<KeyboardOnboardingEvent> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatch is by ordinal, so reordering the MethodToInvoke constants would change which
        // branch each request reaches.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                Object[] fieldNames = {
                        "bitmojiAppEventBase_",
                        "keyboardOnboardingSource_",
                        "keyboardType_",
                        "keyboardOnboardingStep_",
                        "keyboardOnboardingAction_"
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);

            case 3:
                return new KeyboardOnboardingEvent();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking: PARSER is volatile, so a published parser is seen fully
                // built by any thread, and the lock ensures only one is created.
                MessageParser<KeyboardOnboardingEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyboardOnboardingEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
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
        // DEFAULT_INSTANCE is assigned and registered during class initialization; the branches of
        // dynamicMethod that build metadata, builders or the parser start from it.
        KeyboardOnboardingEvent instance = new KeyboardOnboardingEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(KeyboardOnboardingEvent.class, instance);
    }

    public static KeyboardOnboardingEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
