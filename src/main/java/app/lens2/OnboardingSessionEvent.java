/*
 * Message class built on GeneratedMessageLite with two fields: a nested lens event base and an
 * onboarding session id string. The base class calls dynamicMethod, which selects an operation by
 * the ordinal of MethodToInvoke. These operations create new instances and builders, return the
 * default instance registered in the static block, and build the parser once under a class lock.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class OnboardingSessionEvent extends
		GeneratedMessageLite<OnboardingSessionEvent, MessageBuilder> {
    /**
     * Wire field numbers; the order of the names in the message info array follows them, base
     * first and session id second.
     */
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int ONBOARDING_SESSION_ID_FIELD_NUMBER = 2;
    private static final OnboardingSessionEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<OnboardingSessionEvent> PARSER;
    private LensEventMessage lensStudioEventBase_;
    /**
     * Set in the constructor, so it is never null, including on the default instance.
     */
    private String onboardingSessionId_;

    static {
        OnboardingSessionEvent instance = new OnboardingSessionEvent();
        DEFAULT_INSTANCE = instance;
        // Registered when the class loads, before any dynamicMethod call can ask for the default.
        GeneratedMessageLite.registerDefaultInstance(OnboardingSessionEvent.class, instance);
    }

    public OnboardingSessionEvent() {
        this.onboardingSessionId_ = "";
    }

    public static OnboardingSessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke operation, final Object arg0, final Object arg1) {
        // Ordinal 0 returns byte 1 and ordinal 1 returns null; ordinals 3 to 5 return a fresh
        // instance, a builder over the default, or the default itself.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names must match the declared fields exactly and follow the order of
                // their field numbers.
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[] { "lensStudioEventBase_", "onboardingSessionId_" });
            case 3:
                return new OnboardingSessionEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so the unlocked read is valid, and
                // the read repeated under the lock makes sure only one parser is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingSessionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return (Object) parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
