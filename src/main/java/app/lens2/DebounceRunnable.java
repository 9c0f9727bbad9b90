package app.lens2;

import java.util.concurrent.TimeUnit;

/**
 * Runs the task of a {@link ScheduledTaskRunner} once its delay has passed.
 */
public final class DebounceRunnable implements Runnable {

    public final ScheduledTaskRunner debouncer;

    public final int mode;

    public DebounceRunnable(ScheduledTaskRunner debouncer, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.debouncer = debouncer;
            return;
        }
        this.debouncer = debouncer;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                if (!(debouncer).scheduled) {
                    (debouncer).pendingTask = null;
                } else {
                    final long diff = (debouncer).lifecycle.elapsed(TimeUnit.NANOSECONDS);
                    long delay = (debouncer).nextDelay - diff;
                    if (delay > 0) {
                        // Still time to wait: schedule again for the rest of the delay.
                        (debouncer).pendingTask = (debouncer).scheduler.schedule(
                                new DebounceRunnable((debouncer), 1),
                                delay,
                                TimeUnit.NANOSECONDS);
                    } else {
                        // The delay has passed: run the task.
                        (debouncer).scheduled = false;
                        (debouncer).pendingTask = null;
                        (debouncer).task.run();
                    }
                }
                break;
            default:
                (debouncer).executor.execute(
                        new DebounceRunnable((debouncer), 0));
        }
    }
}
