/*
 * Delays the disposal of opened content. onRelease schedules a DisposeAction on the io scheduler
 * five seconds later, and onAbort cancels whatever is pending. The disposable field holds that
 * pending task and starts as the empty disposable. Both methods synchronize on this holder, so
 * scheduling and cancelling do not interleave.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class ContentResourceHolder extends ForwardingAssetResolver {
    public final SchedulerProvider2 qualifiedSchedulers;
    public final CoreResourceManager parent;
    public final AssetStore opener;
    public final ContentUri scheduler;
    /**
     * The pending dispose task. It is replaced only in onRelease, under this object's lock.
     */
    public Disposable disposable;

    public ContentResourceHolder(CoreResourceManager parent, AssetStore opener, ContentUri openScheduler, SchedulerProvider2 schedulers) {
        super(opener);
        Intrinsics.checkNotNullParameter(opener, "opener");
        Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
        this.parent = parent;
        this.opener = opener;
        this.scheduler = openScheduler;
        this.qualifiedSchedulers = schedulers;
        this.disposable = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
    }

    public final Disposable scheduleDispose() {
        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        Intrinsics.stringPlus("Scheduling content dispose for ", this.scheduler);
        logger.debug("DefaultCoreResourceManager");
        // The 5-second delay leaves a window in which onAbort can cancel before DisposeAction
        // runs.
        Disposable scheduled = this.qualifiedSchedulers.io().scheduleDirect(new DisposeAction(this), 5L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(scheduled, "qualifiedSchedulers.io()\n                .scheduleDirect(::disposeAction, 5, TimeUnit.SECONDS)");
        return scheduled;
    }

    @Override
    public synchronized void onRelease() {
        // Only schedule a new dispose when no pending one is still active.
        if(this.disposable.isDisposed()) {
            this.disposable = this.scheduleDispose();
        }
    }

    @Override
    public synchronized void onAbort() {
        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        Intrinsics.stringPlus("Cancelling content dispose for ", this.scheduler);
        logger.debug("DefaultCoreResourceManager");
        // The field keeps pointing at the cancelled task. onRelease replaces it only once
        // isDisposed reports true.
        this.disposable.dispose();
    }
}
