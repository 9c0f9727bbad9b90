package app.lens2;

public final class WrappedSource implements AnalyticsService {
    public final NotificationListener source;

    public WrappedSource(final NotificationListener source) {
        this.source = source;
    }

    /**
     * The render session's analytics event handler (RenderSession.getAnalytics): a NotificationListener,
     * the only kind of AnalyticsEventHandler.
     */
    public WrappedSource(final AnalyticsEventHandler handler) {
        this((NotificationListener) handler);
    }
}
