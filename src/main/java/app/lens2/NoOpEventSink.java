package app.lens2;

public final class NoOpEventSink implements NotificationListener {
    public static final NoOpEventSink INSTANCE;

    static {
        NoOpEventSink noOpEventSink = new NoOpEventSink();
        INSTANCE = noOpEventSink;
    }

    @Override
    public void accept(LensEvent event) {
        Intrinsics.j(event, "event");
    }
}
