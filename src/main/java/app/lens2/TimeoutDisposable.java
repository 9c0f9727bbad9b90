/*
 * Disposable that postpones disposal: dispose schedules a DisposeAction on the given scheduler
 * after delayTime in delayUnit instead of acting at once. isDisposed reports the upstream's state
 * directly.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class TimeoutDisposable implements Disposable {

    public final Disposable upstream;

    public final TimeUnit delayUnit;
    public final long delayTime;
    public final Scheduler scheduler;

    public TimeoutDisposable(Disposable upstream, Scheduler scheduler, long delayTime, TimeUnit delayUnit) {
        this.upstream = upstream;
        this.delayUnit = delayUnit;
        this.delayTime = delayTime;
        this.scheduler = scheduler;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void dispose() {
        // Scheduling is skipped once upstream reports disposed; repeated calls before that each
        // schedule another action.
        if (!this.upstream.isDisposed()) {
            Intrinsics.checkNotNullExpressionValue(this.scheduler.scheduleDirect(new DisposeAction(this), this.delayTime, this.delayUnit), "scheduler.scheduleDirect(::disposeAction, delay, timeUnit)");
        }
    }
}
