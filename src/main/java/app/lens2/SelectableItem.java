package app.lens2;

public abstract class SelectableItem extends GrpcMethodHolder {
    public abstract boolean matches(SelectableItem multiModeItem);

    // The pick both pickers override (StatusOutcome, RoundRobinPicker) and the transport calls.
    public abstract PickResult pick(io.grpc.LoadBalancer.PickSubchannelArgs args);

    public SelectableItem(MultiModeWrapper multiModeWrapper) {
        super(4);
    }
}
