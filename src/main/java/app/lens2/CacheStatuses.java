package app.lens2;

import io.grpc.Status;

/**
 * The statuses that the lens service's answers are cached by (RemoteServiceCall, DiskCacheObserver).
 */
public final class CacheStatuses {
    /** A cached answer with its message, replayed as the call's success. */
    public static final Status SUCCESS = Status.OK;

    /** "Nothing here": kept on disk only for as long as the answer's Cache-Control says. */
    public static final Status CONDITIONALLY_CACHEABLE = Status.NOT_FOUND;

    /** A cached answer with no message, replayed as the "nothing here" that was kept. */
    public static final Status EMPTY = CONDITIONALLY_CACHEABLE;

    /** The caller may no longer see the answer: the one cached for the same request goes. */
    public static final Status CACHE_INVALIDATING = Status.PERMISSION_DENIED;

    private CacheStatuses() {
    }
}
