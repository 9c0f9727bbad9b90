package app.lens2;

public final class EventSession extends BaseBuilder<EventSession> {
    public EventSession(RpcChannel channel, ComponentSettings settings) {
        super(channel, settings);
    }
}
