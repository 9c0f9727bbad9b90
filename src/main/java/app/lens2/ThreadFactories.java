// Missing from the first commit; written for ExpiringTaskScheduler, which runs its sweep on a
// thread of CLEANUP_THREAD_FACTORY.
package app.lens2;

public final class ThreadFactories {
    /** Daemon threads of the cached-worker evictor; priority from rx2.io-priority, clamped to 1..10. */
    public static final NamedThreadFactory3 CLEANUP_THREAD_FACTORY;

    static {
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.io-priority", 5).intValue()));
        CLEANUP_THREAD_FACTORY = new NamedThreadFactory3("RxCachedWorkerPoolEvictor", priority, false);
    }

    private ThreadFactories() {
    }
}
