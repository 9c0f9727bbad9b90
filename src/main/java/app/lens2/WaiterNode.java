package app.lens2;

/**
 * A thread waiting on a future, as GrpcMethodHolder's atomic helpers link them.
 */
public final class WaiterNode {
    // The waiting thread and the next waiter; UnsafeQueueAccessor reaches them by the names a and b.
    public volatile Thread a;
    public volatile WaiterNode b;
}
