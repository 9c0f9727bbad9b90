package app.lens2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements an {@link java.util.concurrent.Executor} that runs tasks in the thread
 * that calls {@link #execute(Runnable)}, however, tasks that are submitted to the executor
 * during the execution will be queued up and get executed in a serial fashion later.
 */
public class SerialExecutor2 implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor2.class.getName());

    // Indicates if a task is running in the current thread.
    public boolean running;

    // Holds the queued Runnables if there is already a Runnable being executed.
    public ArrayDeque<Runnable> queuedRunnables;

    /**
     * Runs the provided Runnable immediately if there is no Runnable being run in this thread. If
     * there is, then schedule the Runnable to be run later.
     */
    @Override
    public void execute(Runnable task) {
        dispatch.SharedUtils.requireNonNull(task, "'task' must not be null.");
        if (running) {
            if (queuedRunnables == null) {
                queuedRunnables = new ArrayDeque<>(4);
            }
            queuedRunnables.add(task);
        } else {
            running = true;
            try {
                task.run();
            } catch (Throwable e) {
                logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
            } finally {
                if (queuedRunnables != null) {
                    drainQueue();
                }
                running = false;
            }
        }
    }

    // Executes the queued up Runnables by the current running Runnable.
    public final void drainQueue() {
        Runnable next;
        while ((next = queuedRunnables.poll()) != null) {
            try {
                next.run();
            } catch (Throwable e) {
                logger.log(Level.SEVERE, "Exception while executing runnable " + next, e);
            }
        }
    }
}
