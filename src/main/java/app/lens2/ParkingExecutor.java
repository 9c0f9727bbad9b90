/*
 * Executor that is itself the task queue. execute enqueues a task and unparks any waiting worker.
 * drainQueue, run on the consuming thread, blocks until at least one task exists and then runs
 * tasks until the queue is empty. A task's exception is logged and does not stop the drain, and
 * interruption comes out as an InterruptedException thrown unchecked.
 */
package app.lens2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ParkingExecutor extends ConcurrentLinkedQueue<Runnable> implements Executor {
    public static final Logger LOG = Logger.getLogger(ParkingExecutor.class.getName());
    /**
     * Set only while drainQueue is parked, so execute knows which thread to wake; it is null
     * otherwise.
     */
    public volatile Thread workerThread;

    public void drainQueue() {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            Runnable task = poll();
            if (task == null) {
                // Set before the loop polls again. An execute racing with this point is then seen
                // either by that poll or through an unpark permit that makes park return at once.
                workerThread = Thread.currentThread();
                try {
                    while (true) {
                        task = poll();
                        if (task != null) {
                            break;
                        }
                        // park can return without an unpark, so each wake re-polls and checks for
                        // interruption.
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            throw new InterruptedException();
                        }
                    }
                } finally {
                    workerThread = null;
                }
            }
            do {
                try {
                    task.run();
                } catch (Throwable throwable) {
                    LOG.log(Level.WARNING, "Runnable threw exception", throwable);
                }
                task = poll();
            } while (task != null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        add(runnable);
        // With no parked worker, workerThread is null and the unpark does nothing.
        LockSupport.unpark(workerThread);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
