package app.lens2;

public final class WrappedSource implements Source {
    public final NotificationListener source;

    public WrappedSource(final NotificationListener source) {
        this.source = source;
    }
}
