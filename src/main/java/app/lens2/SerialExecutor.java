package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lens3.TaskRunnable;

public class SerialExecutor extends WrappingExecutorService {
    public final ScheduledExecutorService executorService;
    public final TaskRunnable runner;
    public final AtomicBoolean running;
    public final Queue<Runnable> tasks;

    public SerialExecutor(ScheduledExecutorService scheduledExecutorService, boolean isRunning) {
        super(scheduledExecutorService);
        Intrinsics.checkNotNullParameter(scheduledExecutorService, "executorService");
        this.executorService = scheduledExecutorService;
        this.tasks = new ConcurrentLinkedQueue<>();
        this.runner = new TaskRunnable(this);
        this.running = new AtomicBoolean(isRunning);
    }

    @Override
    public void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        this.tasks.offer(runnable);
        if (this.running.get()) {
            return;
        }
        this.runner.drainQueue();
    }
}
