package concurrency;

import java.util.concurrent.ThreadFactory;

/** Plain threads for the single-thread executors the SDK provides. */
public enum ExecutorThreadFactory implements ThreadFactory {
    INSTANCE;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
