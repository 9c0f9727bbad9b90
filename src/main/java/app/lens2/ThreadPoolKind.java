package app.lens2;

import com.belrorix.camerakit.internal.n_2;

/**
 * kind selects what get() builds: the network and database query pools (sized by the shared
 * limits), or the registry of the serial executors that critical work coordinates.
 */
public final class ThreadPoolKind implements ValueProvider {
    public static final ThreadPoolKind NETWORK = new ThreadPoolKind(0);
    public static final ThreadPoolKind QUERY = new ThreadPoolKind(1);
    public static final ThreadPoolKind CRITICAL_WORK = new ThreadPoolKind(2);
    public final int kind;

    public ThreadPoolKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return pool("network", SchedulingExecutors.MAX_CPU_CONCURRENT_TASKS);
            case 1:
                return pool("db_query", SchedulingExecutors.MAX_DB_QUERY_CONCURRENT_TASKS);
            default:
                return new SchedulerRegistry();
        }
    }

    private static n_2 pool(String name, int threads) {
        NamedThreadFactory threadFactory = SchedulingExecutors.INSTANCE.createNamedThreadFactory(name, 10);
        n_2 pool = new n_2(threads, threadFactory);
        threadFactory.executor = pool;
        return pool;
    }
}
