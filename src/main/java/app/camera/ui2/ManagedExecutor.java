/*
 * Adapts an ExecutorService to Closeable so it can be shut down by code that closes resources,
 * such as try-with-resources.
 */
package app.camera.ui2;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;

/**
 * Closeable that shuts down the wrapped executor service when {@code close} is invoked.
 */
public final class ManagedExecutor implements Closeable {
    public final int mode;
    public final ExecutorService executor;

    public ManagedExecutor(ExecutorService executorService, int mode) {
        this.mode = mode;
        this.executor = executorService;
    }

    @Override
    public final void close() {
        // Every mode calls shutdown, which lets queued tasks finish but rejects new submissions
        // and does not wait for them.
        switch (this.mode) {
            case 0:
                this.executor.shutdown();
                return;
            default:
                this.executor.shutdown();
                return;
        }
    }
}
