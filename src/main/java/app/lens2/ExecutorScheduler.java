/*
 * A Scheduler backed by a supplied ExecutorService. Workers come from an inner scheduler that is
 * built lazily over the same executor on first use, and shutdown stops the executor.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public class ExecutorScheduler extends Scheduler {
    public final ExecutorService executor;
    public final ValueHolder4 executorScheduler;

    public ExecutorScheduler(ExecutorService executorService) {
        Intrinsics.checkNotNullParameter(executorService, "executor");
        this.executor = executorService;
        this.executorScheduler = com.belrorix.camerakit.internal.MediaUtils.lazy(() -> new ExecutorScheduler2(this.executor));
    }

    @Override
    public void shutdown() {
        // Skips the call once the executor has already been shut down.
        if (!this.executor.isShutdown()) {
            this.executor.shutdown();
        }
    }

    @Override
    public SchedulerWorker createWorker() {
        // The first call builds the inner scheduler, and later calls reuse the same one.
        SchedulerWorker worker = ((Scheduler) this.executorScheduler.getValue()).createWorker();
        Intrinsics.checkNotNullExpressionValue(worker, "executorScheduler.createWorker()");
        return worker;
    }
}
