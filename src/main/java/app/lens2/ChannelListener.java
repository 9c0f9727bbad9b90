package app.lens2;

public abstract class ChannelListener {
    public abstract void onError(CallStatus status);

    public abstract void onResolvedAddresses(ResolvedAddresses3 resolvedAddresses);
}
