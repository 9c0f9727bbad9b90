package app.lens2;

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
                com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 15));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 0));
        this.mainHandler = com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 9));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 8));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 14));
        this.renderScheduler = com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 10));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 11));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 13));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 2));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 4));
        this.backgroundScheduler =
                com.belrorix.camerakit.internal.c1_2.k(MainHandlerProvider.instance);
        this.cameraScheduler = com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 5));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 1));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 7));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 3));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 12));
        com.belrorix.camerakit.internal.c1_2.k(new SchedulerInit(this, 6));
    }
}
