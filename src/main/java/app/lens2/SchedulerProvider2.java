/*
 * Base for scheduler access. Subclasses supply the main, camera, audio, background and lenses
 * schedulers. The concrete alias methods send callers to one of three: the render scheduler,
 * getBackgroundScheduler or getAudioScheduler. The render scheduler is the value of the
 * cameraScheduler holder cast to HandlerScheduler. createHandlerFor is the static helper that
 * turns a handler thread into a HandlerScheduler tied to sessionConfig.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

/**
 * Holds lazy holders for its schedulers. createHandlerFor builds handler-thread schedulers
 * from sessionConfig.
 */
public abstract class SchedulerProvider2 {

    public final FeaturePath sessionConfig;
    public final ValueHolder4 mainHandler;
    public final ValueHolder4 backgroundScheduler;
    public final ValueHolder4 cameraScheduler;
    public final ValueHolder4 lensesHandler;
    public final ValueHolder4 renderScheduler;

    // Waits until the handler thread has its looper before wrapping it in a scheduler.
    public static final HandlerScheduler createHandlerFor(
        SchedulerProvider2 provider, ValueProvider handlerThreadSupplier) {
        Looper looper;
        // provider is only null-checked here and read at the end for its sessionConfig.
        Objects.requireNonNull(provider);
        looper = null;
        LooperThread handlerThread = (LooperThread) handlerThreadSupplier.get();
        // The wait is on the thread object itself. A Java thread notifies the waiters on its own
        // monitor as it terminates, so a thread that dies before setting looper still ends the
        // loop. Interrupts are swallowed and the condition is checked again.
        if (handlerThread.isAlive()) {
            synchronized (handlerThread) {
                while (handlerThread.isAlive() && handlerThread.looper == null) {
                    try {
                        handlerThread.wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
            // If the thread was not alive at the first check, looper stays null and is passed to
            // the Handler as it is.
            looper = handlerThread.looper;
        }
        return HandlerScheduler.from(
            new Handler(looper), provider.sessionConfig);
    }

    public abstract Scheduler getMainScheduler();

    public abstract Scheduler getCameraScheduler();

    public abstract Scheduler getAudioScheduler();

    public abstract Scheduler getBackgroundScheduler();

    public abstract Scheduler getLensesScheduler();

    // The names the SDK's callers read the schedulers by: the main thread (render) for views,
    // their streams and timers; the background pool for work and the clocks of timed work; the io
    // pool for io.
    public Scheduler mainThread() {
        return getRenderScheduler();
    }

    public Scheduler main() {
        return getRenderScheduler();
    }

    public Scheduler ui() {
        return getRenderScheduler();
    }

    public Scheduler scheduler() {
        return getRenderScheduler();
    }

    public Scheduler observeScheduler() {
        return getRenderScheduler();
    }

    public Scheduler resultScheduler() {
        return getRenderScheduler();
    }

    public Scheduler d() {
        return getRenderScheduler();
    }

    public Scheduler getScheduler() {
        return getBackgroundScheduler();
    }

    public Scheduler workScheduler() {
        return getBackgroundScheduler();
    }

    public Scheduler background() {
        return getBackgroundScheduler();
    }

    public Scheduler defaultScheduler() {
        return getBackgroundScheduler();
    }

    public Scheduler clock() {
        return getBackgroundScheduler();
    }

    public Scheduler getCurrentTime() {
        return getBackgroundScheduler();
    }

    public Scheduler io() {
        return getAudioScheduler();
    }

    /**
     * Every render-side alias above comes through here. The value is read from the cameraScheduler
     * holder, which is built from SchedulerProvider with 5, and is cast to HandlerScheduler.
     */
    public HandlerScheduler getRenderScheduler() {
        return (HandlerScheduler) this.cameraScheduler.getValue();
    }

    public SchedulerProvider2(FeaturePath featureConfig) {
        // Set before any holder is built, because each SchedulerProvider captures this and
        // createHandler reads sessionConfig.
        this.sessionConfig = featureConfig;
        // Each SchedulerProvider is given this provider and a distinct number. Only the holders
        // for 15, 9, 10 and 5, plus the background one, are kept in fields.
        this.lensesHandler =
                MediaUtils.lazy(new SchedulerProvider(this, 15));
        MediaUtils.lazy(new SchedulerProvider(this, 0));
        this.mainHandler = MediaUtils.lazy(new SchedulerProvider(this, 9));
        MediaUtils.lazy(new SchedulerProvider(this, 8));
        MediaUtils.lazy(new SchedulerProvider(this, 14));
        this.renderScheduler = MediaUtils.lazy(new SchedulerProvider(this, 10));
        MediaUtils.lazy(new SchedulerProvider(this, 11));
        MediaUtils.lazy(new SchedulerProvider(this, 13));
        MediaUtils.lazy(new SchedulerProvider(this, 2));
        MediaUtils.lazy(new SchedulerProvider(this, 4));
        // The background holder wraps the shared MainHandlerProvider.instance instead of a
        // SchedulerProvider bound to this provider.
        this.backgroundScheduler =
                MediaUtils.lazy(MainHandlerProvider.instance);
        this.cameraScheduler = MediaUtils.lazy(new SchedulerProvider(this, 5));
        MediaUtils.lazy(new SchedulerProvider(this, 1));
        MediaUtils.lazy(new SchedulerProvider(this, 7));
        MediaUtils.lazy(new SchedulerProvider(this, 3));
        MediaUtils.lazy(new SchedulerProvider(this, 12));
        MediaUtils.lazy(new SchedulerProvider(this, 6));
    }
}
