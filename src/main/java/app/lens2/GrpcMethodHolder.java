package app.lens2;

public abstract class GrpcMethodHolder {
    public GrpcMethodHolder(int variant) {}

    // The picker's pick (variant 4: PanicPicker, EmptyPayload3, SelectableItem's pickers), which the
    // delayed transport calls on the holder it was given (StreamCallbackHandler); other variants
    // are no pickers.
    public PickResult pick(io.grpc.LoadBalancer.PickSubchannelArgs args) {
        throw new UnsupportedOperationException();
    }
}
