package app.lens2;

public abstract class GrpcMethodHolder {
    public GrpcMethodHolder(int variant) {}

    // The picker's pick (variant 4: PanicPicker, EmptyPayload3, SelectableItem's pickers), which the
    // delayed transport calls on the holder it was given (StreamCallbackHandler); other variants
    // are no pickers.
    public PickResult pick(io.grpc.LoadBalancer.PickSubchannelArgs args) {
        throw new UnsupportedOperationException();
    }

    // The atomic helper's writes to a future's waiter and listener links (variant 3:
    // UnsafeQueueAccessor); other variants are no atomic helpers.
    public void putThread(WaiterNode waiter, Thread thread) {
        throw new UnsupportedOperationException();
    }

    public void putNext(WaiterNode waiter, WaiterNode next) {
        throw new UnsupportedOperationException();
    }

    public boolean casResult(AtomicNode<?> node, Object expected, Object update) {
        throw new UnsupportedOperationException();
    }

    public boolean casTail(AtomicNode<?> node, ChainLink expected, ChainLink update) {
        throw new UnsupportedOperationException();
    }

    public boolean casHead(AtomicNode<?> node, WaiterNode expected, WaiterNode update) {
        throw new UnsupportedOperationException();
    }
}
