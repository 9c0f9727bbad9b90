/*
 * Three shared suppliers, chosen by kind, each create a new executor or scheduler on every get
 * call.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerSupplier implements ValueProvider {
    /**
     * The kind values 0, 1 and 2 select the branches in get; any other value would take the
     * default branch.
     */
    public static final SchedulerSupplier BACKGROUND = new SchedulerSupplier(0);
    public static final SchedulerSupplier CPU = new SchedulerSupplier(1);
    public static final SchedulerSupplier INFLATION = new SchedulerSupplier(2);
    public final int kind;

    public final Object get() {
        Object obj;
        switch (this.kind) {
            case 0:
                // Only this branch breaks to the shared return; the others return directly.
                obj = BackgroundSchedulerFactory.create();
                break;
            case 1:
                SchedulerRegistry eventMarker2 = SchedulingExecutors.criticalWorkCoordinator.get();
                Object obj2 = ((MemoizingSupplier) SchedulingExecutors.UNDERLYING_CPU_POOL).get();
                Intrinsics.checkNotNullExpressionValue(obj2, "UNDERLYING_CPU_POOL.get()");
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) obj2;
                SchedulerRegistry registry = (SchedulerRegistry) eventMarker2;
                Objects.requireNonNull(registry);
                SerialExecutor scheduler;
                // Creation and registration happen under the registry's lock, and the registry
                // holds only a weak reference, so it does not keep unused schedulers alive.
                synchronized (registry) {
                    // Each call wraps the single memoized CPU pool, so every scheduler made here
                    // shares those threads.
                    scheduler = new SerialExecutor(scheduledExecutorService, false);
                    registry.schedulers.add(new WeakReference<>(scheduler));
                }
                return scheduler;
            default:
                // Each call makes a new named factory and replaces its executor field before
                // returning that executor.
                NamedThreadFactory createNamedThreadFactory = SchedulingExecutors.INSTANCE.createNamedThreadFactory("inflation", -1);
                createNamedThreadFactory.executor = new com.belrorix.camerakit.internal.n_2(1, createNamedThreadFactory);
                return createNamedThreadFactory.executor;
        }
        return obj;
    }

    public SchedulerSupplier(int i) {
        this.kind = i;
    }
}
