package app.lens2;

import kotlin.LazyKt;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

/**
 * Holds LazyHolder wrappers for its schedulers. createHandler builds handler-thread schedulers
 * from sessionConfig.
 */
public abstract class SchedulerProvider2 {

    public final FeaturePath sessionConfig;
    public final LazyHolder mainHandler;
    public final LazyHolder backgroundScheduler;
    public final LazyHolder cameraScheduler;
    public final LazyHolder lensesHandler;
    public final LazyHolder renderScheduler;

    // Waits until the handler thread has its looper before wrapping it in a scheduler.
    public static final SchedulerHandle createHandler(
        SchedulerProvider2 provider, ValueProvider handlerThreadSupplier) {
        Looper looper;
        Objects.requireNonNull(provider);
        looper = null;
        LooperThread handlerThread = (LooperThread) handlerThreadSupplier.get();
        // A thread that is not alive leaves looper null. Android's Handler dereferences its
        // looper, so a null one throws, and the thread must be started first.
        if (handlerThread.isAlive()) {
            synchronized (handlerThread) {
                // The loop guards against spurious wakeups and stops if the thread dies. It needs
                // the thread to notify after setting looper.
                while (handlerThread.isAlive() && handlerThread.looper == null) {
                    try {
                        handlerThread.wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
            looper = handlerThread.looper;
        }
        return CodecUtils.newHandlerScheduler(
            new Handler(looper), provider.sessionConfig);
    }

    public abstract Scheduler getMainScheduler();

    public abstract Scheduler getCameraScheduler();

    public abstract Scheduler getAudioScheduler();

    public abstract Scheduler getBackgroundScheduler();

    public abstract Scheduler getLensesScheduler();

    public SchedulerHandle getRenderScheduler() {
        // Backed by the cameraScheduler holder, so render work shares the camera scheduler.
        return (HandlerScheduler) this.cameraScheduler.getValue();
    }

    public SchedulerProvider2(FeaturePath featureConfig) {
        // Set before any holder is built, because each SchedulerInit captures this and
        // createHandler reads sessionConfig.
        this.sessionConfig = featureConfig;
        this.lensesHandler =
                LazyKt.lazy(new SchedulerInit(this, 15));
        LazyKt.lazy(new SchedulerInit(this, 0));
        this.mainHandler = LazyKt.lazy(new SchedulerInit(this, 9));
        LazyKt.lazy(new SchedulerInit(this, 8));
        LazyKt.lazy(new SchedulerInit(this, 14));
        this.renderScheduler = LazyKt.lazy(new SchedulerInit(this, 10));
        LazyKt.lazy(new SchedulerInit(this, 11));
        LazyKt.lazy(new SchedulerInit(this, 13));
        LazyKt.lazy(new SchedulerInit(this, 2));
        LazyKt.lazy(new SchedulerInit(this, 4));
        this.backgroundScheduler =
                LazyKt.lazy(MainHandlerProvider.instance);
        this.cameraScheduler = LazyKt.lazy(new SchedulerInit(this, 5));
        LazyKt.lazy(new SchedulerInit(this, 1));
        LazyKt.lazy(new SchedulerInit(this, 7));
        LazyKt.lazy(new SchedulerInit(this, 3));
        LazyKt.lazy(new SchedulerInit(this, 12));
        LazyKt.lazy(new SchedulerInit(this, 6));
    }
}
