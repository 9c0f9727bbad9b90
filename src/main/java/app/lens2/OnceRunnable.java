/*
 * Runs its task at most once through run, and dispose beforehand cancels it.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceRunnable extends AtomicBoolean implements Runnable, Disposable {
    public final Runnable task;

    public OnceRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public boolean isDisposed() {
        return this.get();
    }

    @Override
    public void dispose() {
        this.lazySet(true);
    }

    @Override
    public void run() {
        // The flag is set in finally, so a throwing task still counts as done and is never
        // retried.
        if (!this.get()) {
            try {
                this.task.run();
            } finally {
                this.lazySet(true);
            }
        }
    }
}
