/*
 * Runs submitted tasks one at a time, in submission order, on top of a delegate executor. execute
 * adds the runnable to the queue under the queue monitor and submits the single Worker to the
 * delegate unless a worker is already confirmed queued or running. The worker drains the queue
 * until it is empty and then returns the state to idle. state and generation are guarded by the
 * queue monitor, and generation lets execute tell whether the worker it submitted has already
 * started.
 */
package app.executor;

import common.CameraLog;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SequentialExecutor
implements Executor {
    public final Deque<Runnable> queue = new ArrayDeque<>();
    public final Worker worker = new Worker();
    // 1: idle, 2: worker submitted, 3: worker confirmed queued, 4: worker running
    public int state = 1;
    // Incremented each time the worker starts draining the queue.
    public long generation = 0L;
    public final Executor executor;

    public SequentialExecutor(Executor executor) {
        Objects.requireNonNull(executor);
        this.executor = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        long submittedGeneration;
        Runnable task;
        synchronized (this.queue) {
            int current = this.state;
            // A confirmed or running worker will still poll this item, so no new submission is
            // needed; in state 2 the worker is submitted again, and the extra copy exits at once
            // if it finds state 4.
            if (current == 4 || current == 3) {
                this.queue.add(runnable);
                return;
            }
            submittedGeneration = this.generation;
            // A fresh wrapper gives this submission its own identity, so removeLastOccurrence
            // removes exactly this entry even if the same runnable was queued twice.
            task = new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            };
            this.queue.add(task);
            this.state = 2;
        }
        try {
            this.executor.execute(this.worker);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                int current = this.state;
                // Removal is attempted only while no worker has started (state 1 or 2). The
                // exception is swallowed only when it is a rejection and the task could not be
                // removed, meaning a worker will still run it; a rejection whose task was removed
                // reaches the caller.
                boolean removed = (current == 1 || current == 2) && this.queue.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // If the worker has already changed the state, there is nothing to confirm.
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            // An unchanged generation means no worker has started since this submission, so it can
            // be marked as confirmed queued.
            if (this.generation == submittedGeneration && this.state == 2) {
                this.state = 3;
            }
        }
    }

    public final class Worker
    implements Runnable {
        public final void drainQueue() {
            boolean started = false;
            boolean interrupted = false;
            try {
                while (true) {
                    Runnable runnable;
                    synchronized (SequentialExecutor.this.queue) {
                        // Only the first pass claims the queue: when another worker is already
                        // running this one exits; otherwise the generation is bumped and the state
                        // set to running.
                        if (!started) {
                            SequentialExecutor executor = SequentialExecutor.this;
                            if (executor.state == 4) {
                                return;
                            }
                            executor.generation += 1L;
                            executor.state = 4;
                            started = true;
                        }
                        runnable = SequentialExecutor.this.queue.poll();
                        // Going idle under the lock ensures that a concurrent execute sees state 1
                        // and submits a new worker.
                        if (runnable == null) {
                            SequentialExecutor.this.state = 1;
                            return;
                        }
                    }
                    // Clears the interrupt flag before each task so it does not carry into the
                    // next one; the finally block restores it.
                    interrupted |= Thread.interrupted();
                    try {
                        runnable.run();
                    } catch (RuntimeException e) {
                        CameraLog.error("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        @Override
        public void run() {
            try {
                this.drainQueue();
            } catch (Error error) {
                // Resets the state to idle so that a later execute submits a new worker; tasks
                // still queued wait until then.
                synchronized (SequentialExecutor.this.queue) {
                    SequentialExecutor.this.state = 1;
                }
                throw error;
            }
        }
    }
}
