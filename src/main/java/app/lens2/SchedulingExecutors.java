/*
 * Sets up, once in its static block, the shared thread limits, schedulers, pools and looper
 * threads, each kept as a ValueProvider built through MediaUtils.makeSerializable, some also
 * wrapped in MemoizingSupplier. Thread limits come from the processor count, and INSTANCE is
 * assigned before the suppliers whose lambdas call its helpers. The helpers build single-thread
 * pools, start looper threads and wait for their Looper, and let a thread start fail quietly only
 * during runtime shutdown.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import com.belrorix.camerakit.internal.b3_2;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.n_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the shared memoized executors and schedulers and starts named threads.
 */
public final class SchedulingExecutors {
    public static final SchedulingExecutors INSTANCE;
    public static final NamedProject appPlatformScheduler;
    public static final ValueProvider<LooperThread> androidNetworkHandler;
    public static final ValueProvider<LooperThread> dbWriterHandler;
    public static final ValueProvider<LooperThread> featureDbWriterHandler;
    public static final ValueProvider<LooperThread> nativeNetworkHandler;
    public static final ValueProvider<LooperThread> platformDbWriterHandler;
    public static final ValueProvider<n_2> scheduledExecutor;
    public static final ValueProvider<n_2> UNDERLYING_CPU_POOL;
    public static final ValueProvider<Scheduler> singleTimerExecutor;
    public static final ValueProvider<SerialExecutor> criticalWorkSerialExecutor;
    public static final ValueProvider<SchedulerRegistry> criticalWorkCoordinator;
    public static final ValueProvider<n_2> UNDERLYING_DB_QUERY_POOL;
    public static final ValueProvider<n_2> UNDERLYING_SINGLE_THREAD_CPU_POOL;
    public static final ValueProvider<n_2> UNDERLYING_USER_INTERACTIVE_POOL;
    public static final ValueProvider<n_2> UNDERLYING_ASYNC_INFLATION_POOL;
    public static final ValueProvider<n_2> IDLE_EXECUTOR_SERVICE;

    /**
     * Set in the static block and not final, so other code can change them.
     */
    public static int MAX_COMPUTATION_THREADS;
    public static int MAX_CPU_CONCURRENT_TASKS;
    public static int MAX_DB_QUERY_CONCURRENT_TASKS = 2;

    static {
        // Eight or more processors give 6 computation threads and 4 CPU tasks; six or seven give 4
        // and 3; four or five give 4 and 2; fewer give 2 and 2.
        int processorCount = Runtime.getRuntime().availableProcessors();

        if (processorCount >= 8) {
            MAX_COMPUTATION_THREADS = 6;
            MAX_CPU_CONCURRENT_TASKS = 4;
        } else if (processorCount >= 6) {
            MAX_COMPUTATION_THREADS = 4;
            MAX_CPU_CONCURRENT_TASKS = 3;
        } else {
            MAX_COMPUTATION_THREADS = processorCount >= 4 ? 4 : 2;
            MAX_CPU_CONCURRENT_TASKS = 2;
        }

        // Assigned before the suppliers below, whose lambdas call INSTANCE helpers when they run.
        INSTANCE = new SchedulingExecutors();
        appPlatformScheduler = new DefaultSchedulersThreadFactory(b3_2.APP_PLATFORM);
        MediaUtils.makeSerializable(ThreadPoolKind.NETWORK);
        UNDERLYING_CPU_POOL = new MemoizingSupplier<>(MediaUtils.makeSerializable(WorkerFactory.CPU_SCHEDULER));
        singleTimerExecutor = MediaUtils.makeSerializable(ExecutorProvider2.SINGLE_TIMER);
        UNDERLYING_SINGLE_THREAD_CPU_POOL = MediaUtils.makeSerializable(() -> singleThreadPool("SINGLE_CPU", 10));
        scheduledExecutor = MediaUtils.makeSerializable(ExecutorSupplier.SCHEDULER);
        UNDERLYING_USER_INTERACTIVE_POOL =new MemoizingSupplier<>(MediaUtils.makeSerializable(LazyProvider5.UI_BACKGROUND));
        UNDERLYING_ASYNC_INFLATION_POOL =new MemoizingSupplier<>(MediaUtils.makeSerializable(() -> singleThreadPool("inflation", -1)));
        IDLE_EXECUTOR_SERVICE = new MemoizingSupplier<>(MediaUtils.makeSerializable(() -> singleThreadPool("idle", 19)));
        UNDERLYING_DB_QUERY_POOL =new MemoizingSupplier<>(MediaUtils.makeSerializable(ThreadPoolKind.QUERY));
        MediaUtils.makeSerializable(WorkerFactory.QS_HANDLER);
        MediaUtils.makeSerializable(() -> {
            HandlerThread handlerThread = new HandlerThread("LocationHand", 10);
            INSTANCE.startThreadSafely(() -> { handlerThread.start(); return UnitValue.INSTANCE; });
            return new Handler(handlerThread.getLooper());
        });
        dbWriterHandler = MediaUtils.makeSerializable(WorkerFactory.DB_WRITER);
        platformDbWriterHandler = MediaUtils.makeSerializable(() -> INSTANCE.createThreadExecutor("platform-db-writer", 4));
        featureDbWriterHandler = MediaUtils.makeSerializable(ExecutorSupplier.DB_WRITER);
        androidNetworkHandler = MediaUtils.makeSerializable(ExecutorProvider2.ANDROID_NETWORK);
        nativeNetworkHandler = MediaUtils.makeSerializable(LazyProvider5.NETWORK);
        // The lambda reads criticalWorkCoordinator, assigned later in this block, so it must not
        // run before the block finishes. Each run registers the new executor with the coordinator
        // through a WeakReference, under the registry's lock, so the registry does not keep it
        // reachable.
        criticalWorkSerialExecutor = MediaUtils.makeSerializable(() -> {
            SchedulerRegistry registry = SchedulingExecutors.criticalWorkCoordinator.get();
            // The CPU pool is cast to ScheduledExecutorService; if it does not implement that,
            // this throws ClassCastException.
            SerialExecutor executor = new SerialExecutor((ScheduledExecutorService) UNDERLYING_CPU_POOL.get(), false);
            synchronized (registry) {
                registry.schedulers.add(new WeakReference<>(executor));
            }
            return executor;
        });
        criticalWorkCoordinator = MediaUtils.makeSerializable(ThreadPoolKind.CRITICAL_WORK);
    }

    /** A one-thread pool whose factory keeps a reference to it. */
    public static n_2 singleThreadPool(String name, int priority) {
        NamedThreadFactory threadFactory = INSTANCE.createNamedThreadFactory(name, priority);
        n_2 pool = new n_2(1, threadFactory);
        // The factory gets its back-reference only now, because the pool is built from the
        // factory.
        threadFactory.executor = pool;
        return pool;
    }

    /**
     * Starts a LensThread and blocks the caller until that thread publishes its Looper.
     */
    public static final Looper createAndStartLooper(String name, int priority) {
        LensThread thread = new LensThread(priority, name, 0L);

        thread.start();

        synchronized (thread.lock) {
            // Loops until looper is set, the thread dies, or this thread is interrupted; wait()
            // releases thread.lock while blocked so the new thread can take it.
            while (thread.isAlive() && !Thread.currentThread().isInterrupted() && thread.looper == null) {
                try {
                    thread.lock.wait();
                } catch (InterruptedException e) {
                    // Restoring the interrupt flag makes the loop condition false, so an interrupt
                    // ends the wait instead of being lost.
                    Thread.currentThread().interrupt();
                }
            }
            Looper result = thread.looper;
            // If the loop ended without a looper because the thread died or the wait was
            // interrupted, checkNotNull throws instead of returning null.
            Intrinsics.checkNotNull(result);
            return result;
        }
    }

    public final NamedThreadFactory createNamedThreadFactory(String name, int priority) {
        return new NamedThreadFactory(name, priority);
    }

    public final LooperThread createThreadExecutor(String name, int priority) {
        LooperThread thread = new LooperThread(name, priority, 0L);
        INSTANCE.startThreadSafely((ValueSupplier4) (new MultiTask(thread)));
        return thread;
    }

    /**
     * An InternalError whose message is exactly the shutdown text is logged and dropped; an
     * InternalError with any other message, and any other throwable, reaches the caller.
     */
    public final void startThreadSafely(ValueSupplier4<UnitValue> block) {
        try {
            block.getValue2();
        } catch (InternalError e) {
            if (!Intrinsics.areEqual("Thread starting during runtime shutdown", e.getMessage())) {
                throw e;
            }

            Log.d("SnapScheduling", "Thread start encountered an exception during JVM shutdown", e);
        }

    }

}
