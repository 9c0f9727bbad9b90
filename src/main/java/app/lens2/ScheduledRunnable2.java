/*
 * Callable wrapper that runs its runnable and records the running thread in runner while it runs.
 */
package app.lens2;

import java.util.concurrent.Callable;

public final class ScheduledRunnable2 extends FutureDisposable implements Callable {
    @Override
    public Object call() {
        Thread currentThread = Thread.currentThread();
        this.runner = currentThread;
        try {
            this.runnable.run();
            return null;
        } finally {
            lazySet(FutureDisposable.DONE);
            this.runner = null;
        }
    }

    public ScheduledRunnable2(Runnable runnable) {
        super(runnable);
    }
}
