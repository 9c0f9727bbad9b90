/*
 * getValue2 branches on the type of target. For a DisposableSchedulers it creates a new n_2 pool,
 * with a name suffix, a thread count and a priority chosen by kind. For an ExecutorProvider3 it
 * picks or wraps one of that provider's executors and returns it as an ExecutorScheduler, through
 * a CallsiteExecutor bound to provider.context.
 */
package app.lens2;

import com.belrorix.camerakit.internal.n_2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds, when first read, one executor of a DisposableSchedulers (kinds 0 to 5) or one scheduler
 * of an ExecutorProvider3 (kinds 0 to 7), which runs on those executors under the provider's
 * callsite.
 */
public final class SchedulerInitializer extends RenderableLambda implements ValueSupplier4 {
    /**
     * Only the two constructors set it, so it is always either a DisposableSchedulers or an
     * ExecutorProvider3.
     */
    public final Object target;
    public final int kind;

    public SchedulerInitializer(DisposableSchedulers schedulers, int kind) {
        super(0);
        this.target = schedulers;
        this.kind = kind;
    }

    public SchedulerInitializer(ExecutorProvider3 provider, int kind) {
        super(0);
        this.target = provider;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        if (this.target instanceof DisposableSchedulers) {
            DisposableSchedulers schedulers = (DisposableSchedulers) this.target;
            switch (this.kind) {
                case 0:
                    return pool(schedulers.name + "-io", schedulers.backgroundPoolSize, 10);
                case 1:
                    return pool(schedulers.name + "-single", 1, 10);
                case 2:
                    return pool(schedulers.name + "-timer", 1, 10);
                case 3:
                    return pool(schedulers.name + "-cpu", schedulers.halfPoolSize, 10);
                case 4:
                    return pool(schedulers.name + "-compute", schedulers.corePoolSize, 10);
                // Any kind other than 0 to 4, including a negative one, gets the -default pool
                // with maxPoolSize threads and priority 0, where every other pool passes 10.
                default:
                    return pool(schedulers.name + "-default", schedulers.maxPoolSize, 0);
            }
        }
        ExecutorProvider3 provider = (ExecutorProvider3) this.target;
        DisposableSchedulers executors = provider.disposableExecutors;
        ScheduledExecutorService executor;
        switch (this.kind) {
            case 0:
                executor = executors.computeExecutor.getValue();
                break;
            case 1:
                executor = (ScheduledExecutorService) executors.namedSlot.getValue();
                break;
            case 3:
                executor = executors.timerExecutor.getValue();
                break;
            case 4:
                executor = executors.defaultExecutor.getValue();
                break;
            case 5:
                // Camera work runs in order, one task at a time, on the io pool.
                executor = new SerialExecutor(executors.ioScheduler(), false);
                break;
            case 6:
                executor = executors.ioScheduler();
                break;
            // Kind 2 and any kind above 6 land here, so kind 2 gets cpuWorkers.
            default:
                executor = executors.cpuWorkers.getValue();
                break;
        }
        return new ExecutorScheduler(new CallsiteExecutor(executor, provider.context));
    }

    private static n_2 pool(String name, int threads, int priority) {
        NamedThreadFactory threadFactory = SchedulingExecutors.INSTANCE.createNamedThreadFactory(name, priority);
        n_2 pool = new n_2(threads, threadFactory);
        // The factory is linked to the pool only after construction, because the pool is built
        // from the factory.
        threadFactory.executor = pool;
        return pool;
    }
}
