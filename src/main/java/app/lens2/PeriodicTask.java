/*
 * Keeps a task running at a fixed rate on a SchedulerWorker. Each run executes the task, then,
 * unless stopFlag.D() is true, schedules itself again with the delay from now to the next target
 * and stores the new handle in stopFlag. Targets are anchored to nextTime plus period times
 * tickCount, so late runs do not push later ones back.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a task at a fixed rate and reschedules itself on the worker after each run.
 */
public final class PeriodicTask implements Runnable {

    public final SchedulerWorker scheduler;
    public final Runnable task;
    public final h53 stopFlag;
    public final long period;

    public long lastTick;
    public long nextTime;
    public long tickCount;

    public PeriodicTask(final SchedulerWorker v,
                        final long firstNextTime,
                        final Runnable r,
                        final long firstTick,
                        final h53 stopFlag,
                        final long period) {
        this.scheduler = v;
        this.task = r;
        this.stopFlag = stopFlag;
        this.period = period;
        this.lastTick = firstTick;
        this.nextTime = firstNextTime;
    }

    @Override
    public void run() {
        // If the task throws, the exception leaves run before rescheduling, and no further run is
        // scheduled.
        task.run();
        if (!stopFlag.D()) {
            final TimeUnit unit = TimeUnit.NANOSECONDS;
            final long now = scheduler.a(unit);
            long nextTime;

            if (now + Scheduler.v >= lastTick &&
                now < lastTick + period + Scheduler.v) {
                tickCount += 1;
                // Within tolerance, the target comes from the anchor, not from now; for example,
                // nextTime 1000, period 100 and tickCount 3 give 1300.
                nextTime = this.nextTime + period * tickCount;
            }
            // The clock moved backwards or jumped past the drift tolerance: restart the schedule from now.
            else if (now + Scheduler.v < lastTick) {
                tickCount += 1;
                nextTime = now + period;
                // Rebases the anchor so that anchor plus period times tickCount equals the new
                // target; for example, now 5000, period 100 and tickCount 4 give target 5100 and
                // anchor 4700.
                this.nextTime = nextTime - period * tickCount;
            } else {
                tickCount += 1;
                nextTime = now + period;
                this.nextTime = nextTime - period * tickCount;
            }
            lastTick = now;

            com.belrorix.camerakit.internal.DisposableHelper.replace((AtomicReference) stopFlag, scheduler.d(this, nextTime - now, unit));
        }
    }
}
