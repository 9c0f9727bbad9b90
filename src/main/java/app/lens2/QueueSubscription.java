package app.lens2;

/**
 * A subscription whose upstream can also be drained as a queue: requestFusion answers which mode
 * (SYNC 1, ASYNC 2, or 0 for none) the two sides agree on.
 */
public interface QueueSubscription<T> extends QueueBuffer<T>, Cancelable2 {
    int requestFusion(int mode);
}
