/*
 * Runs camera work on a ThreadPoolExecutor that starts with one thread and queues extra tasks
 * without limit. Its threads are numbered in creation order. updateExecutorSize makes a new pool
 * if the current one has been shut down, then sizes it to the camera count. The shared lock guards
 * swapping and reading the executor field.
 */
package app.camera;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.hardware.CameraSource;

public class CameraExecutor implements Executor {
    /**
     * The counter is shared by every thread this factory makes, so names count up 0, 1, 2 across
     * all pools, including ones created after a shutdown.
     */
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        public final AtomicInteger counter = new AtomicInteger(0);

        @Override // java.util.concurrent.ThreadFactory
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", Integer.valueOf(this.counter.getAndIncrement())));
            return thread;
        }
    };
    /**
     * This field is replaced only inside the lock, so read it while holding the lock.
     */
    public ThreadPoolExecutor executor = createExecutor();
    public final Object lock = new Object();

    public static ThreadPoolExecutor createExecutor() {
        return new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), THREAD_FACTORY);
    }

    public void updateExecutorSize(CameraSource cameraSource) {
        Objects.requireNonNull(cameraSource);
        ThreadPoolExecutor threadPoolExecutor = null;
        // The check and the replacement share one lock, so two callers cannot both create a new
        // pool.
        synchronized (this.lock) {
            if (this.executor.isShutdown()) {
                this.executor = createExecutor();
            }
            threadPoolExecutor = this.executor;
        }
        // An empty id list still gives one thread, while three ids give three.
        int max = Math.max(1, cameraSource.getCameraIds().size());
        // The maximum is raised before the core so that, when the pool grows, the core size never
        // exceeds the maximum.
        threadPoolExecutor.setMaximumPoolSize(max);
        threadPoolExecutor.setCorePoolSize(max);
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        // Holding the lock means a task always goes to the pool currently stored in the field.
        synchronized (this.lock) {
            this.executor.execute(runnable);
        }
    }
}
