package app.lens2;

public interface NotificationListener extends AnalyticsEventHandler {
    void accept(LensEvent2 lensEvent2);

    /** The name AnalyticsConsumer calls: passes the event to accept. */
    default void handle(LensEvent2 lensEvent2) {
        accept(lensEvent2);
    }

    /** The name ActionConsumer calls: passes the event to accept. */
    default void publish(LensEvent2 lensEvent2) {
        accept(lensEvent2);
    }
}
