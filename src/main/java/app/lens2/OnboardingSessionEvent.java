package app.lens2;

import com.belrorix.camerakit.internal.z4_2;

import app.lens2.mg0;
import app.lens2.nj2;
import app.lens2.xu1;

public final class OnboardingSessionEvent extends
		nj2<OnboardingSessionEvent, MessageBuilder2> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int ONBOARDING_SESSION_ID_FIELD_NUMBER = 2;
    private static final OnboardingSessionEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<OnboardingSessionEvent> PARSER;
    private LensEventMessage lensStudioEventBase_;
    private String onboardingSessionId_;

    static {
        OnboardingSessionEvent instance = new OnboardingSessionEvent();
        DEFAULT_INSTANCE = instance;
        nj2.m(OnboardingSessionEvent.class, instance);
    }

    public OnboardingSessionEvent() {
        this.onboardingSessionId_ = "";
    }

    public static OnboardingSessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final z4_2 operation, final Object arg0, final Object arg1) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new mg0(DEFAULT_INSTANCE,
                        "",
                        new Object[] { "lensStudioEventBase_", "onboardingSessionId_" });
            case 3:
                return new OnboardingSessionEvent();
            case 4:
                return new MessageBuilder2(22);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingSessionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new xu1<>(DEFAULT_INSTANCE);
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
