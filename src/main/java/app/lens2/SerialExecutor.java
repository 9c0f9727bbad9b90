package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class SerialExecutor extends WrappingExecutorService {
    public final ScheduledExecutorService executorService;
    public final Runner runner;
    public final AtomicBoolean running;
    public final Queue<Runnable> tasks;

    public SerialExecutor(ScheduledExecutorService scheduledExecutorService, boolean isRunning) {
        super(scheduledExecutorService);
        Intrinsics.checkNotNullParameter(scheduledExecutorService, "executorService");
        this.executorService = scheduledExecutorService;
        this.tasks = new ConcurrentLinkedQueue<>();
        this.runner = new Runner();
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

    /**
     * Runs the queued tasks one at a time on the executor: at most one task is in flight, and
     * while running is set no task is handed on.
     */
    public final class Runner implements Runnable {
        public final AtomicReference<Runnable> current = new AtomicReference<>();
        public final AtomicBoolean draining = new AtomicBoolean();

        public synchronized void drainQueue() {
            if (!draining.getAndSet(true)) {
                Runnable r = tasks.poll();
                if (r == null) {
                    draining.set(false);
                } else if (!current.compareAndSet(null, r)) {
                    throw new IllegalStateException("Attempted to set a new task while a task was already there.");
                } else if (!running.get()) {
                    executorService.execute(this);
                }
            }
        }

        // Runs the stored task, then clears the draining flag and pulls the next one, even if the task threw.
        @Override
        public void run() {
            Runnable task = current.getAndSet(null);
            Intrinsics.checkNotNull(task);
            try {
                task.run();
            } finally {
                draining.set(false);
                if (!running.get()) {
                    drainQueue();
                }
            }
        }
    }
}
