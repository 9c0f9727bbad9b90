/*
 * Caps concurrent tasks on an underlying scheduler. submit queues a runnable, and drain starts
 * queued ones while running is below limit; each finished task frees its slot and drains again.
 * Each LimitedWorker keeps its own queue and submits itself as one runnable, so its tasks run in
 * order, one per turn. A delayed task first waits on delayScheduler, then joins its worker's
 * queue. Task makes each runnable run at most once and lets it be cancelled.
 */
package lens;

import app.lens2.Disposable;
import app.lens2.Scheduler;
import app.lens2.SchedulerWorker;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs its tasks on scheduler, at most limit of them at once (each worker's tasks one after
 * another); a delayed task waits on delayScheduler and then takes its turn.
 */
public final class DelayedScheduler extends Scheduler {
    public final int limit;
    public final Scheduler scheduler;
    public final Scheduler delayScheduler;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicInteger running = new AtomicInteger();

    public DelayedScheduler(int limit, Scheduler scheduler, Scheduler delayScheduler) {
        this.limit = limit;
        this.scheduler = scheduler;
        this.delayScheduler = delayScheduler;
    }

    @Override
    public SchedulerWorker createWorker() {
        return new LimitedWorker();
    }

    public void submit(Runnable task) {
        this.queue.offer(task);
        drain();
    }

    public void drain() {
        while (!this.queue.isEmpty()) {
            int n = this.running.get();
            if (n >= this.limit) {
                return;
            }
            // compareAndSet claims the slot so concurrent drains cannot push running past limit; a
            // lost race just rereads the count.
            if (this.running.compareAndSet(n, n + 1)) {
                Runnable task = this.queue.poll();
                // Another drain may empty the queue between isEmpty and poll, so the claimed slot
                // is handed back.
                if (task == null) {
                    this.running.decrementAndGet();
                    continue;
                }
                this.scheduler.scheduleDirect(() -> {
                    try {
                        task.run();
                    } finally {
                        // Freeing the slot and draining in finally keeps the queue moving even
                        // when a task throws.
                        this.running.decrementAndGet();
                        drain();
                    }
                });
            }
        }
    }

    public final class LimitedWorker extends SchedulerWorker implements Runnable {
        public final ConcurrentLinkedQueue<Task> tasks = new ConcurrentLinkedQueue<>();
        public final AtomicInteger wip = new AtomicInteger();
        public volatile boolean disposed;

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Task task = new Task(run);
            if (this.disposed) {
                task.dispose();
                return task;
            }
            if (delay <= 0L) {
                enqueue(task);
            } else {
                // The delayed enqueue's handle is kept inside the task, so disposing the task
                // before the delay ends cancels it.
                DisposableHelper.replace(task, delayScheduler.scheduleDirect(() -> enqueue(task), delay, unit));
            }
            return task;
        }

        public void enqueue(Task task) {
            this.tasks.offer(task);
            // wip counts the worker's pending tasks; only the step from zero to one submits the
            // worker, so it has at most one pending or active turn.
            if (this.wip.getAndIncrement() == 0) {
                submit(this);
            }
        }

        /** Runs the next task, then hands the worker's turn back for the one after it. */
        @Override
        public void run() {
            Task task = this.tasks.poll();
            // A disposed worker still polls and counts down its tasks but does not run them.
            if (task != null && !this.disposed) {
                task.run();
            }
            // A worker with tasks left resubmits itself to the back of the shared queue, letting
            // other workers take turns between its tasks.
            if (this.wip.decrementAndGet() != 0) {
                submit(this);
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    public static final class Task extends AtomicReference<Disposable> implements Runnable, Disposable {
        public final Runnable run;
        public volatile boolean done;

        public Task(Runnable run) {
            this.run = run;
        }

        @Override
        public void run() {
            // dispose also sets done, so a task disposed before it starts does not run.
            if (!this.done) {
                this.done = true;
                this.run.run();
            }
        }

        @Override
        public void dispose() {
            this.done = true;
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return this.done;
        }
    }
}
