package app.lens2;

/**
 * Owner of ActionConsumer: the carousel actions and events it consumes are reported as analytics
 * events to {@code events}.
 */
public final class ActionHost {
    public final NotificationListener events;

    public ActionHost(NotificationListener events) {
        this.events = events;
    }
}
