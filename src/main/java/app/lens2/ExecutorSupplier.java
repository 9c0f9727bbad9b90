/*
 * Supplies a new executor on every get. DB_WRITER (kind 0) creates a named thread executor.
 * SCHEDULER, or any other kind, builds an n_2 from a named thread factory.
 */
package app.lens2;

import com.belrorix.camerakit.internal.n_2;

public final class ExecutorSupplier implements ValueProvider {
    public static final ExecutorSupplier DB_WRITER = new ExecutorSupplier(0);
    public static final ExecutorSupplier SCHEDULER = new ExecutorSupplier(1);
    public final int kind;

    public ExecutorSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 0) {
            return SchedulingExecutors.INSTANCE.createThreadExecutor("feature-db-writer", 4);
        }
        NamedThreadFactory createNamedThreadFactory = SchedulingExecutors.INSTANCE.createNamedThreadFactory("scheduled", -3);
        // The new n_2 is both stored on the factory's executor field and returned.
        return createNamedThreadFactory.executor = new n_2(1, createNamedThreadFactory);
    }
}
