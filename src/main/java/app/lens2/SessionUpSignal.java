package app.lens2;

/** The signal that a session came up; SourceHolder.sessionUp emits it once. */
public final class SessionUpSignal {
    public static final SessionUpSignal INSTANCE = new SessionUpSignal();

    @Override
    public String toString() {
        return "SessionUp";
    }
}
