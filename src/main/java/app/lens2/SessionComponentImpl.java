package app.lens2;

/**
 * Written (no first-commit declaration): the component ComponentProvider6 builds from its parent
 * (Tag2) and the session config stream. Only its constructor is called, so it only keeps both.
 */
public final class SessionComponentImpl {
    public final Tag2 module;
    public final Observable2<SessionConfig> config;

    public SessionComponentImpl(Tag2 module, Observable2<SessionConfig> config) {
        this.module = module;
        this.config = config;
    }
}
