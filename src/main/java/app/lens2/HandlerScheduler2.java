/*
 * Scheduler that runs work by posting it to the given Android Handler, both for direct tasks and
 * through HandlerSchedulerWorker.
 */
package app.lens2;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends Scheduler {
    public final Handler handler;

    public HandlerScheduler2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        // The same HandlerRunnable that is posted is returned as the Disposable, so the caller
        // holds the posted object itself.
        HandlerRunnable runnable = new HandlerRunnable(handler, run);
        // toMillis truncates, so a delay of 1500 microseconds posts after 1 ms, and anything under
        // 1 ms posts with no delay.
        handler.postDelayed(runnable, unit.toMillis(delay));
        return runnable;
    }

    @Override
    public SchedulerWorker createWorker() {
        return new HandlerSchedulerWorker(handler, false);
    }

}
