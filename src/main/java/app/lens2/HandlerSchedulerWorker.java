/*
 * Scheduler worker that runs tasks by posting messages to an Android Handler. Each message carries
 * this worker as its obj token, so dispose can drop all of them at once with
 * removeCallbacksAndMessages(this).
 */
package app.lens2;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerSchedulerWorker extends SchedulerWorker {
    public final Handler handler;
    /**
     * Volatile so that a dispose on another thread is seen by schedule.
     */
    public volatile boolean disposed;

    public HandlerSchedulerWorker(Handler handler, boolean async) {
        this.handler = handler;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        Disposable empty = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");
        if(this.disposed) {
            return empty;
        }
        HandlerRunnable scheduled = new HandlerRunnable(this.handler, run);
        Message msg = Message.obtain(this.handler, scheduled);
        // Tag the message with this worker so dispose() can remove it.
        msg.obj = this;
        // unit.toMillis turns the delay into milliseconds; for example, 2 seconds becomes a 2000
        // ms delay.
        this.handler.sendMessageDelayed(msg, unit.toMillis(delay));
        // Checks again after posting. If dispose ran in between, the runnable just posted is
        // removed and the empty disposable is returned.
        if(this.disposed) {
            this.handler.removeCallbacks(scheduled);
            return empty;
        }
        return scheduled;
    }
}
