package app.lens2;

/** The signal that a session went down; SourceHolder.sessionDown emits it once. */
public final class SessionDownSignal {
    public static final SessionDownSignal INSTANCE = new SessionDownSignal();

    @Override
    public String toString() {
        return "SessionDown";
    }
}
