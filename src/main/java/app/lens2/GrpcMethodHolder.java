package app.lens2;

public abstract class GrpcMethodHolder {
    public GrpcMethodHolder(int variant) {}

    public abstract ResultItem transform(SourceItem item);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract boolean trySetValue(AtomicNode<?> node, Object expected, Object update);

    public abstract boolean trySetListeners(AtomicNode<?> node, ListenerNode expected, ListenerNode update);

    public abstract boolean trySetWaiters(AtomicNode<?> node, WaiterNode expected, WaiterNode update);
}
