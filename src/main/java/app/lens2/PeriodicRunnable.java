package app.lens2;

import app.support.RxUtilsKt;

/**
 * A task run at a fixed rate by a scheduler's executor: an error ends the period and goes to the
 * error hook.
 */
public final class PeriodicRunnable extends FutureDisposable implements Runnable {
    public PeriodicRunnable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            this.runner = null;
        } catch (Throwable error) {
            this.runner = null;
            lazySet(FutureDisposable.DONE);
            RxUtilsKt.reportUndeliverable(error);
            throw error;
        }
    }
}
