/*
 * Schedule worker that posts runnables to an Android Handler as messages, each wrapped with the
 * callsite hook. Every message carries this worker as its obj, so dispose can remove all of them
 * at once with removeCallbacksAndMessages(this).
 */
package app.lens2;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler3 extends SchedulerWorker {
    public final boolean async;
    public final Handler handler;
    public final FeaturePath hook;
    public volatile boolean disposed;

    public HandlerScheduler3(Handler handler, boolean async, FeaturePath callsiteInterceptor) {
        this.handler = handler;
        this.async = async;
        this.hook = callsiteInterceptor;
    }

    @Override // nd.Disposable
    public void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override // app.lens2.SchedulerWorker
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        com.belrorix.camerakit.internal.EmptyDisposable disposable = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(timeUnit, "unit == null");
        if (this.disposed) {
            // After disposal nothing is posted, and the shared empty disposable is returned.
            return disposable;
        }
        HandlerRunnable scheduledRunnable = new HandlerRunnable(this.handler, CallsiteRunnable.SHARED_LOCK.wrapWithCallsite(runnable, this.hook));
        Message obtain = Message.obtain(this.handler, scheduledRunnable);
        // This token is what lets dispose find and remove the message.
        obtain.obj = this;
        if (this.async) {
            // Asynchronous messages are not held back by the Looper's synchronization barriers.
            obtain.setAsynchronous(true);
        }
        // Negative delays are clamped to zero.
        this.handler.sendMessageDelayed(obtain, Math.max(0L, timeUnit.toMillis(delay)));
        // A dispose that ran between the first check and the send would miss this message, so it
        // is removed here and never runs.
        if (this.disposed) {
            this.handler.removeCallbacks(scheduledRunnable);
            return disposable;
        }
        return scheduledRunnable;
    }

    @Override // nd.Disposable
    public boolean isDisposed() {
        return this.disposed;
    }
}
