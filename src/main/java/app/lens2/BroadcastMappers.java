package app.lens2;

import dispatch.BroadcastDispatcher;

/**
 * The dispatchers broadcast streams are built with.
 */
public final class BroadcastMappers {
    /** A stream built with it emits the received intent unchanged. */
    public static final BroadcastDispatcher RECEIVED_INTENT = new BroadcastDispatcher();

    private BroadcastMappers() {
    }
}
