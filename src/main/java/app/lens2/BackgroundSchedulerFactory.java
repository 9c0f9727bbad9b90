package app.lens2;

import com.belrorix.camerakit.internal.n_2;

/**
 * Builds the background pool that SchedulerSupplier.BACKGROUND supplies: threads named
 * "background" at background priority, as many as the CPU task limit allows.
 */
public final class BackgroundSchedulerFactory {

    public static n_2 create() {
        NamedThreadFactory threadFactory = SchedulingExecutors.INSTANCE.createNamedThreadFactory("background", 10);
        n_2 pool = new n_2(SchedulingExecutors.MAX_CPU_CONCURRENT_TASKS, threadFactory);
        // Stored on the thread factory as well as returned, like the other pools.
        threadFactory.executor = pool;
        return pool;
    }
}
