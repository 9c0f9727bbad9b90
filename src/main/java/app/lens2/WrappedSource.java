package app.lens2;

public final class WrappedSource implements AnalyticsService {
    public final NotificationListener source;

    public WrappedSource(final NotificationListener source) {
        this.source = source;
    }
}
