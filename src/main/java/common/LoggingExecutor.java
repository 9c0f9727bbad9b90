/*
 * Wraps every task handed to a delegate executor so that an Exception thrown by the task is logged
 * under the Executor tag instead of escaping to the delegate.
 */
package common;

import java.util.concurrent.Executor;

import common.CameraLog;

public class LoggingExecutor implements Executor {
    public final Executor delegate;

    public LoggingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(new LoggingRunnable(runnable));
    }

    public static class LoggingRunnable implements Runnable {
        public final Runnable task;

        public LoggingRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Only Exception is caught, so Errors still propagate on the delegate's thread.
            try {
                task.run();
            } catch (Exception e) {
                CameraLog.error("Executor", "Background execution failure.", e);
            }
        }
    }
}
