package app.lens2;

/**
 * The queue an upstream shares with its downstream when the two fuse: the downstream polls the
 * values instead of receiving them through onNext.
 */
public interface QueueDisposable<T> extends QueueBuffer<T>, Disposable {
    int NONE = 0;
    int SYNC = 1;
    int ASYNC = 2;
    int ANY = SYNC | ASYNC;
    int BOUNDARY = 4;

    /** Returns the mode granted from the modes asked for, NONE when the two do not fuse. */
    int requestFusion(int mode);
}
