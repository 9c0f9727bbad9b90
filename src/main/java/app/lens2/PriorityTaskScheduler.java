/*
 * Runs scheduled tasks on the calling thread, in the priority order of a shared queue. enqueue
 * adds a task with a fresh sequence number. Only the thread that raises wip from zero drains the
 * queue, running tasks until wip falls back to zero. Other threads add their task and return a
 * disposable that removes it. schedule and scheduleDirect turn a delay into an absolute
 * millisecond time before enqueueing. dispose sets a flag that stops new work and makes the
 * draining thread clear the queue.
 */
package app.lens2;

import app.lens3.ScheduledRunnable;
import app.tasks.RemoveTask;
import app.tasks.TimedTask;
import com.belrorix.camerakit.internal.EmptyDisposable;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityTaskScheduler extends SchedulerWorker {
    /**
     * Gives each task a rising number, passed to TimedTask along with its time.
     */
    public final AtomicInteger sequence;
    public volatile boolean disposed;

    public final PriorityBlockingQueue<TimedTask> queue;
    /**
     * Count of enqueue calls not yet accounted for by a drain; nonzero while some thread is
     * draining.
     */
    public final AtomicInteger wip;

    public PriorityTaskScheduler() {
        queue = new PriorityBlockingQueue<>();
        wip = new AtomicInteger();
        sequence = new AtomicInteger();
    }

    public Disposable enqueue(final Runnable runnable,
                              final long executionTime) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        final TimedTask tm =
            new TimedTask(runnable, executionTime, sequence.incrementAndGet());
        queue.add(tm);

        if (wip.getAndIncrement() == 0) {
            // missed counts the enqueues this drain has covered; subtracting it and reaching zero
            // means no task arrived meanwhile, otherwise the loop goes on polling.
            int missed = 1;
            for (;;) {
                if (disposed) {
                    queue.clear();
                    return EmptyDisposable.INSTANCE;
                }
                final TimedTask qm = queue.poll();
                if (qm == null) {
                    missed = wip.addAndGet(-missed);
                    if (missed == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                    continue;
                }
                // Tasks disposed after being queued are skipped without running.
                if (qm.disposed) {
                    continue;
                }
                qm.runnable.run();
            }
        } else {
            // Another thread is draining, so this task waits in the queue, and the returned
            // disposable lets the caller remove it.
            return new RunnableDisposable(new RemoveTask(this, tm));
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public Disposable schedule(final Runnable runnable,
                                    final long delay,
                                    final TimeUnit timeUnit) {
        final long fe = now(TimeUnit.MILLISECONDS);
        // The execution time is now plus the delay in milliseconds: now at 1000 with a 2 second
        // delay gives 3000.
        final long fe2 = fe + timeUnit.toMillis(delay);
        return this.enqueue(new ScheduledRunnable(runnable, this, fe2), fe2);
    }

    public Disposable scheduleDirect(final Runnable runnable) {
        return this.enqueue(runnable, now(TimeUnit.MILLISECONDS));
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
