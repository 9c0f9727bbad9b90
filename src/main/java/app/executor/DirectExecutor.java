/*
 * Runs each task at once on the calling thread, so its exceptions reach the caller.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor
implements Executor {
    public static volatile DirectExecutor INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
